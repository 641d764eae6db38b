// Replacement for flowlayout-lib (not served): a FlowLayout of tags made by a TagAdapter. A tap
// selects or unselects a tag (at most maxSelectCount selected, -1 = no limit; with 1 a tap moves the
// selection), selected tags are in the checked state, and listeners hear of taps and selections.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.Set;
import java.util.TreeSet;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new TreeSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The library also reads max_select from these attributes and keeps the selection across saved
     * instance state; this stub takes the limit only from setMaxSelectCount and keeps no saved
     * state.
     */
    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public Set<Integer> getSelectedList() {
        return new TreeSet<>(selected);
    }

    /** Makes one tag per item of adapter; the adapter's selected list becomes the selection. */
    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTag(adapter, i);
        }
        for (int position : adapter.getPreCheckedList()) {
            if (position >= 0 && position < getChildCount()) {
                selected.add(position);
                ((TagView) getChildAt(position)).setChecked(true);
            }
        }
    }

    private <T> void addTag(TagAdapter<T> adapter, final int position) {
        View tag = adapter.getView(this, position, adapter.getItem(position));
        TagView tagView = new TagView(getContext());
        ViewGroup.LayoutParams tagParams = tag.getLayoutParams();
        // A tag without margin params gets zero margins here, where the library gives such a tag a
        // default margin of 5dp on each side.
        MarginLayoutParams params = tagParams instanceof MarginLayoutParams
                ? new MarginLayoutParams((MarginLayoutParams) tagParams)
                : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.width = LayoutParams.WRAP_CONTENT;
        params.height = LayoutParams.WRAP_CONTENT;
        tag.setLayoutParams(new FrameLayout.LayoutParams(
                tagParams != null ? tagParams.width : LayoutParams.WRAP_CONTENT,
                tagParams != null ? tagParams.height : LayoutParams.WRAP_CONTENT));
        tag.setDuplicateParentStateEnabled(true);
        tagView.addView(tag);
        tagView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(position);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            }
        });
        addView(tagView, params);
    }

    private void toggle(int position) {
        TagView tagView = (TagView) getChildAt(position);
        if (selected.remove(position)) {
            tagView.setChecked(false);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            int previous = selected.iterator().next();
            ((TagView) getChildAt(previous)).setChecked(false);
            selected.clear();
            selected.add(position);
            tagView.setChecked(true);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            selected.add(position);
            tagView.setChecked(true);
        } else {
            return;
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new TreeSet<>(selected));
        }
    }

    /** Holds one tag; its checked state is the tag's selection, passed on to the tag's drawables. */
    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            return checked ? mergeDrawableStates(states, CHECKED_STATE) : states;
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }
    }
}
