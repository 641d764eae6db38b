/*
 * A dialog fragment pinned to the bottom of the screen that holds one text field and a send
 * button. When its view is created, the field takes focus and the keyboard opens. The send button
 * shows only while the field has text. Editor action 4 or a tap on the button closes the keyboard
 * and passes the text to the callback given to setSendOnClick.
 */
package com.velvotia.epai_android.activity.lecturelive

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.velvotia.epai_android.R
import com.example.base.utils.KeyBoardUtil
import com.example.base.utils.onTextChanged
import kotlinx.android.synthetic.main.window_soft.view.*

class InputDialog : DialogFragment() {
    // Kept after inflation, though the handlers below reach the views through requireView().
    private var rootView: View? = null
    // The callback stays null until setSendOnClick runs, and sends made before then are dropped.
    private var sendListener: ((String) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog and context must exist here, or the non-null assertions throw.
        dialog!!.window!!.apply {
            val lp = attributes
            // With bottom gravity, full width and wrap-content height, the dialog sits as a strip
            // along the bottom edge.
            lp.gravity = Gravity.BOTTOM
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
            setBackgroundDrawable(context!!.resources.getDrawable(R.drawable.white_circle_bg))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        rootView = inflater.inflate(R.layout.window_soft, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置输入框状态为可编辑以及获取焦点
        requireView().portInput.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        //打开键盘
        context?.let {
            KeyBoardUtil.openKeyBord(requireView().portInput, it)
        }

        // The button's visibility follows every edit, so it hides again once the text is cleared.
        requireView().portInput.onTextChanged {
            if (TextUtils.isEmpty(it)) {
                requireView().tvSend.visibility = View.GONE
            } else {
                requireView().tvSend.visibility = View.VISIBLE
            }
        }
        requireView().portInput.apply {
            inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
            setSingleLine(true)
        }
        // Returning false leaves the event unconsumed, so the editor's default handling still
        // runs.
        requireView().portInput.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == 4 && !TextUtils.isEmpty(requireView().portInput.text.toString())) {
                //收键盘
                context?.let {
                    KeyBoardUtil.closeKeyBord(requireView().portInput, it)
                }
                sendListener?.invoke(requireView().portInput.text.toString())
            }
            false
        }
        requireView().tvSend.setOnClickListener {
            // Only zero-length text is blocked, so whitespace alone is still sent, and the dialog
            // itself is not dismissed.
            if (!TextUtils.isEmpty(requireView().portInput.text.toString())) {
                context?.let {
                    KeyBoardUtil.closeKeyBord(requireView().portInput, it)
                }
                sendListener?.invoke(requireView().portInput.text.toString())
            }
        }
    }

    fun setSendOnClick(onClickOk: (String) -> Unit) {
        // Each call replaces the previous callback.
        sendListener = onClickOk
    }

    // requireView() throws if this runs before the view exists or after it is destroyed.
    fun closeKeyBord() {
        context?.let {
            KeyBoardUtil.closeKeyBord(requireView().portInput, it)
        }
    }
}
