/*
 * Writes log messages to size-limited, rotating files in a per-app directory and uploads chosen
 * files. init picks the directory: external app files when storage is mounted, internal files
 * otherwise. init must run before onLogMessage or reportLogFile, because both rely on the path it
 * sets. Writes, rotation, pruning, info-file output and uploads all run as tasks on one background
 * handler thread, so the current file and streams are only touched there. Each main log file has a
 * companion "-qnloginfo" file holding device and room JSON; listing and pruning skip these
 * companions and pair them by name.
 */
package com.qiniu.droid.rtc;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.qiniu.droid.rtc.qos.LogReportBuilder;
import com.qiniu.droid.rtc.support.FileUtils2;
import com.qiniu.droid.rtc.support.JsonUtils;
import com.qiniu.droid.rtc.support.Logger2;
import com.qiniu.droid.rtc.support.DeviceUtils2;
import com.qiniu.droid.rtc.support.HttpRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class QNFileLogHelper {
    private static final String TAG = "QNFileLogHelper";
    private static final String NAME_CONNECTOR = "-";
    private static final String LOG_FILE_SUFFIX = ".log";
    private static final SimpleDateFormat LOG_FILE_DATE_FORMAT = new SimpleDateFormat("MM-dd-HH-mm-ss");
    /**
     * Formatting happens inside a synchronized block in onLogMessage, because SimpleDateFormat is
     * not thread-safe and messages can arrive from any thread.
     */
    private static final SimpleDateFormat LOG_TIME_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");
    private static final String LOG_INFO_POSTFIX = "qnloginfo";
    private static final String LOG_DIR = "QNRTCLog";
    /**
     * Field order is: message time, this process's pid, caller-supplied pid, tag, level, message.
     */
    private static final String LOG_FORMAT = "%s %d %d %s %s: %s";
    /**
     * Once the current file reaches 3 × 1024 × 1024 = 3,145,728 bytes, the next message opens a
     * new file pair.
     */
    private static final int LOG_FILE_MAX_SIZE = 3 * 1024 * 1024;
    /**
     * Default limit on main log files kept; companion info files are not counted against it.
     */
    private static final int LOG_MAX_NUM = 3;

    private static QNFileLogHelper mInstance = null;
    private boolean mInit;

    private int mLogFileMaxCount = LOG_MAX_NUM;
    private int mPid;
    /**
     * Off by default: onLogMessage drops every message until setLogFileEnabled(true, ...) is
     * called.
     */
    private boolean mIsLogFileEnabled = false;
    private Context mContext;
    private String mLogDirPath;
    /**
     * A null value means no file pair is open, and checkAndSaveFile then opens a new one.
     */
    private File mCurrentLogFile;
    private File mCurrentLogInfoFile;
    private File mLogDirPathFile;
    private FileOutputStream mCurrentOutputStream;
    private FileOutputStream mCurrentInfoOutputStream;
    private String mUserPathPrefix;
    private Handler mLogHelperHandler;

    /**
     * Starts a dedicated HandlerThread that is never quit, so every posted task runs serially on
     * it for the life of the singleton.
     */
    private QNFileLogHelper() {
        HandlerThread handlerThread = new HandlerThread("logHelper");
        handlerThread.start();
        mLogHelperHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized QNFileLogHelper getInstance() {
        if (mInstance == null) {
            mInstance = new QNFileLogHelper();
        }
        return mInstance;
    }

    /**
     * Ignores a null context, and ignores repeat calls until release clears the flag. Only the
     * application context is kept, never the passed-in one.
     */
    public void init(Context context) {
        if (context == null) {
            Logger2.error(TAG, "Error: context is null!");
            return;
        }
        if (mInit) {
            Logger2.debug(TAG, "Not allow repeat init!");
            return;
        }
        mContext = context.getApplicationContext();
        mPid = android.os.Process.myPid();
        // The external app-specific directory is used only when storage is mounted and
        // getExternalFilesDir returns non-null; otherwise the internal files directory is used.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && mContext.getExternalFilesDir(null) != null) {
            mLogDirPath = mContext.getExternalFilesDir(null).getPath() + File.separator + LOG_DIR;
        } else {
            mLogDirPath = mContext.getFilesDir().getAbsolutePath() + File.separator + LOG_DIR;
        }
        Logger2.info(TAG, "QNFileLogHelper init, log file directory: " + mLogDirPath);
        // The directory is not created here; onLogMessage creates it before the first write.
        mLogDirPathFile = new File(mLogDirPath);
        mInit = true;
    }

    String getLogDir() {
        return mLogDirPath;
    }

    /**
     * Only clears the init flag so that a later init is accepted again; any open streams are left
     * as they are.
     */
    public void release() {
        mInit = false;
    }

    /**
     * Nulling the file references forces the next log message to open a fresh file pair.
     */
    private void releaseStream() {
        try {
            if (mCurrentOutputStream != null) {
                mCurrentOutputStream.close();
            }
            if (mCurrentInfoOutputStream != null) {
                mCurrentInfoOutputStream.close();
            }
        } catch (IOException e) {
            Log.e("QRTCDroid", TAG + " release: " + e.getMessage());
        }
        mCurrentLogFile = null;
        mCurrentLogInfoFile = null;
    }

    /**
     * A null prefix makes file names consist of the timestamp alone.
     */
    public void setLogFileEnabled(boolean isLogFileEnabled, String prefix) {
        mIsLogFileEnabled = isLogFileEnabled;
        mUserPathPrefix = prefix;
        Logger2.info(TAG, "Log file is " + (mIsLogFileEnabled ? "enabled" : "disabled") + "; prefix " + mUserPathPrefix);
    }

    /**
     * Takes effect the next time a new file is opened and pruning runs.
     */
    public void setLogFileMaxCount(int count) {
        mLogFileMaxCount = count;
    }

    /**
     * The JSON is appended on the handler thread to the current info file. If no pair is open yet,
     * the stream is null and saveOutputStream skips the write.
     */
    public void setRoomInfoAndSave(String userId, String roomName, String appId) {
        JSONObject jsonObject = new JSONObject();
        JsonUtils.put(jsonObject, "user_id", userId);
        JsonUtils.put(jsonObject, "room_name", roomName);
        JsonUtils.put(jsonObject, "app_id", appId);
        mLogHelperHandler.post(() -> saveOutputStream(mCurrentInfoOutputStream, jsonObject.toString()));
    }

    /**
     * Returns bare file names, not paths, of the main log files ordered oldest first by
     * modification time. Returns null when the directory cannot be listed.
     */
    public List<String> getLogFiles() {
        File[] files = FileUtils2.listFiles(mLogDirPathFile);
        if (files != null) {
            List<String> paths = new ArrayList<>();
            List<File> fileList = Arrays.asList(files);
            Collections.sort(fileList, new FileComparator());
            for (File file : fileList) {
                if (file.getName().contains(LOG_INFO_POSTFIX)) {
                    continue;
                }
                paths.add(file.getName());
            }
            return paths;
        }
        return null;

    }

    public void reportLogFile(final String fileName, final LogReportCallback reportCallback) {
        if (fileName != null && !fileName.isEmpty()) {
            mLogHelperHandler.post(() -> {
                File file = new File(mLogDirPath, fileName);
                // Derives the companion file from the name; for example, "session.log" maps to
                // "session-qnloginfo.log". Its contents, if present, are passed to the report
                // builder with the log.
                File infoFile = getInfoFileName(fileName) == null ? null : new File(mLogDirPath, getInfoFileName(fileName));
                String fileContent = null;
                if (infoFile != null) {
                    fileContent = FileUtils2.readFile(infoFile, true);
                }
                if (!file.exists()) {
                    if (reportCallback != null) {
                        reportCallback.onReportError(fileName, "File not exist");
                    }
                } else {
                    // A null result from the builder is reported to the callback as "content
                    // invalid", and nothing is sent.
                    String data = LogReportBuilder.getInstance().build(file, fileContent);
                    if (data != null) {
                        HttpRequest httpRequest =
                                new HttpRequest("POST", LogReportBuilder.getInstance().getUrl(), data);
                        httpRequest.setContentType("application/json");
                        httpRequest.setContentEncoding("gzip");
                        httpRequest.setCompressed(true);

                        // A non-zero error code is passed to the callback, and both files are kept
                        // for a later retry.
                        if (httpRequest.getErrorCode() != 0) {
                            if (reportCallback != null) {
                                reportCallback.onReportError(fileName, httpRequest.getErrorMessage());
                            }
                        } else {
                            // The streams are closed before deleting, because the uploaded file
                            // may be the one currently being written. The next message then starts
                            // a new pair.
                            releaseStream();
                            file.delete();
                            if (infoFile != null) {
                                infoFile.delete();
                            }
                            Logger2.info(TAG, "After report, delete " + fileName);
                            if (reportCallback != null) {
                                reportCallback.onReportSuccess(fileName);
                            }
                        }
                    } else {
                        if (reportCallback != null) {
                            reportCallback.onReportError(fileName, "content invalid");
                        }
                    }
                }
            });
        } else {
            Logger2.debug(TAG, "Bad report path!");
        }
    }

    /**
     * The enabled check and the timestamp are taken on the caller's thread, so each line records
     * its arrival time rather than the time the queued task runs.
     */
    public void onLogMessage(String tag, String level, String message, int pid) {
        if (!mIsLogFileEnabled) {
            return;
        }

        final String timeString;
        synchronized (LOG_TIME_FORMAT) {
            timeString = LOG_TIME_FORMAT.format(new Date());
        }
        mLogHelperHandler.post(() -> {
            // mkdir creates only the last path level; its parent is the app files directory chosen
            // in init.
            if (!mLogDirPathFile.exists()) {
                if (!mLogDirPathFile.mkdir()) {
                    Log.e("QRTCDroid", TAG + " Can not create dir " + mLogDirPath);
                    return;
                }
            }
            checkAndSaveFile(tag, level, message, pid, timeString);
        });
    }

    private void checkAndSaveFile(String tag, String level, String message, int pid, String timeString) {
        // Start a new log file when none is open or the current one is full, then drop the oldest ones
        if (mCurrentLogFile == null || mCurrentLogFile.length() >= LOG_FILE_MAX_SIZE) {
            releaseStream();
            String fileTitle;
            // With prefix "demo", the pair is named "demo-<timestamp>.log" and
            // "demo-<timestamp>-qnloginfo.log".
            if (mUserPathPrefix != null) {
                fileTitle = mUserPathPrefix + NAME_CONNECTOR + LOG_FILE_DATE_FORMAT.format(new Date());
            } else {
                fileTitle = LOG_FILE_DATE_FORMAT.format(new Date());
            }
            mCurrentLogFile = new File(mLogDirPath, fileTitle + LOG_FILE_SUFFIX);
            mCurrentLogInfoFile = new File(mLogDirPath, fileTitle + NAME_CONNECTOR + LOG_INFO_POSTFIX + LOG_FILE_SUFFIX);
            Logger2.info(TAG, "new log file path: " + mCurrentLogFile.getAbsolutePath());
            try {
                // Opened without append, so an existing file with the same name is truncated.
                mCurrentOutputStream = new FileOutputStream(mCurrentLogFile);
                mCurrentInfoOutputStream = new FileOutputStream(mCurrentLogInfoFile);
            } catch (FileNotFoundException e) {
                Log.e("QRTCDroid", TAG + " e: " + e.getMessage());
                // On failure the current message is dropped and pruning is skipped.
                return;
            }
            // This writes through another posted task, so the base info line reaches the file
            // after the current task finishes.
            saveCurrentBaseInfo();
            // The count includes the file just created. Example: with a limit of 3 and four main
            // files, the list is sorted oldest first, and the single oldest log is deleted along
            // with its info file.
            File[] files = mLogDirPathFile.listFiles();
            List<File> fileList = new ArrayList<>();
            for (File file : files) {
                if (file.getName().contains(LOG_INFO_POSTFIX)) {
                    continue;
                }
                fileList.add(file);
            }
            if (fileList.size() > mLogFileMaxCount) {
                Collections.sort(fileList, new FileComparator());
                int numFilesToDelete = fileList.size() - mLogFileMaxCount;
                for (int i = 0; i < numFilesToDelete; i++) {
                    if (getInfoFileName(fileList.get(i).getName()) != null) {
                        new File(mLogDirPath, getInfoFileName(fileList.get(i).getName())).delete();
                    }
                    fileList.get(i).delete();
                }
            }
        }

        // Newlines are stripped so that each message takes exactly one line in the file.
        String logContent = String.format(LOG_FORMAT, timeString, mPid, pid, tag, level, message.replace("\n", ""));
        saveOutputStream(mCurrentOutputStream, logContent);
    }

    private void saveCurrentBaseInfo() {
        JSONObject jsonObject = new JSONObject();
        JsonUtils.put(jsonObject, "bundle_id", DeviceUtils2.getPackageName(mContext));
        JsonUtils.put(jsonObject, "app_version", DeviceUtils2.getVersionName(mContext));
        JsonUtils.put(jsonObject, "sdk_version", "3.1.3-35b6cc6e");
        JsonUtils.put(jsonObject, "device_model", DeviceUtils2.getDeviceName());
        JsonUtils.put(jsonObject, "os_platform", "Android");
        JsonUtils.put(jsonObject, "os_version", DeviceUtils2.getOsInfo());
        mLogHelperHandler.post(() -> saveOutputStream(mCurrentInfoOutputStream, jsonObject.toString()));
    }

    /**
     * A null stream or null content is silently skipped. Write errors go to logcat and are not
     * rethrown. Text is encoded with the platform default charset.
     */
    private void saveOutputStream(FileOutputStream fileOutputStream, String content) {
        if (fileOutputStream != null && content != null) {
            try {
                fileOutputStream.write((content + "\n").getBytes());
            } catch (IOException e) {
                Log.e("QRTCDroid", TAG + " e: " + e.getMessage());
            }
        }
    }

    /**
     * Cuts at the first ".log" occurrence and returns null for names without that suffix.
     */
    private String getInfoFileName(String str) {
        if (str == null) {
            return null;
        }
        if (str.contains(LOG_FILE_SUFFIX)) {
            return str.substring(0, str.indexOf(LOG_FILE_SUFFIX)) + NAME_CONNECTOR + LOG_INFO_POSTFIX + LOG_FILE_SUFFIX;
        }
        return null;
    }

    /**
     * Orders files by last-modified time ascending, so the oldest come first and pruning deletes
     * from the front; ties return 1.
     */
    private class FileComparator implements Comparator<File> {

        @Override
        public int compare(File f1, File f2) {
            if (f1.lastModified() < f2.lastModified()) {
                return -1;
            }
            return 1;
        }
    }

    /**
     * Both callbacks are invoked on the handler thread, not the caller's thread.
     */
    public interface LogReportCallback {
        void onReportSuccess(String report);

        void onReportError(String report, String errorInfo);
    }

    /**
     * Runs the command, reads its output line by line while file logging stays enabled, and writes
     * lines containing this pid to timestamped files. Files rotate at the same size limit, and the
     * oldest are pruned. The finally block destroys the process and closes the reader and the
     * output stream.
     */
    private class LogcatDumpThread extends Thread {
        private String cmd = "logcat -v time thread | grep \\\"(\" + " + "mPID + \")\\\"\"";
        private Process logcatProcess;
        private BufferedReader bufferedReader;
        private FileOutputStream fileOutputStream;

        @Override
        public void run() {
            try {
                logcatProcess = Runtime.getRuntime().exec(cmd);
                bufferedReader = new BufferedReader(new InputStreamReader(logcatProcess.getInputStream()));
                File dir = new File(mLogDirPath);
                if (!dir.exists()) {
                    dir.mkdir();
                }
                File logFile = null;
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    if (!mIsLogFileEnabled) {
                        break;
                    }
                    if (line.length() == 0) {
                        continue;
                    }
                    if (logFile == null || logFile.length() >= LOG_FILE_MAX_SIZE) {
                        logFile = new File(dir, LOG_FILE_DATE_FORMAT.format(new Date()) + ".log");
                        Logger2.info(TAG, "QNFileLogHelper init, log file path: " + logFile.getAbsolutePath());
                        fileOutputStream = new FileOutputStream(logFile);
                        File[] files = dir.listFiles();
                        List<File> fileList = Arrays.asList(files);
                        Collections.sort(fileList, new FileComparator());
                        // Unlike checkAndSaveFile, this pruning counts every file in the
                        // directory, including info files.
                        if (files.length > mLogFileMaxCount) {
                            int numFilesToDelete = files.length - mLogFileMaxCount;
                            for (int i = 0; i < numFilesToDelete; i++) {
                                fileList.get(i).delete();
                            }
                        }
                    }
                    // This is a plain substring match on the pid's decimal text.
                    if (line.contains(Integer.toString(mPid))) {
                        fileOutputStream.write((line + "\n").getBytes());
                    }
                }
            } catch (IOException e) {
                Logger2.error(TAG, "Error on dumping log: " + e.getMessage());
            } finally {
                if (logcatProcess != null) {
                    logcatProcess.destroy();
                    logcatProcess = null;
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                        bufferedReader = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                        fileOutputStream = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                Logger2.info(TAG, "QNFileLogHelper stop.");
            }
        }
    }
}
