/*
 * Downloads an APK through the system DownloadManager, reports its progress and launches the
 * installer once the file checks out. startDownLoad stores the manager and enqueues the request,
 * getDownloadPercent queries that manager by id and keeps the resulting cursor, and installAPK
 * reads the file location from the same cursor. The calls therefore have to run in that order on
 * one instance. Before installing, hasSameSignature requires the APK to carry this app's package
 * name and signatures.
 */
package com.velvotia.epai_android.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Arrays;

public class DownLoadUtils {
    /**
     * Set only by startDownLoad; getDownloadPercent dereferences it, so startDownLoad must run
     * first on the same instance.
     */
    private DownloadManager downloadManager;
    Context context;
    /**
     * Holds the latest progress query; installAPK reads the downloaded file's location from its
     * current row, so getDownloadPercent must have filled it with a row selected.
     */
    private Cursor cursor;

    public DownLoadUtils(Context context) {
        this.context = context;
    }

    /**
     * 开始下载应用
     */
    public long startDownLoad(String url) {
        if(TextUtils.isEmpty(url)){
            // 0 tells the caller nothing was enqueued; otherwise the id returned by enqueue is
            // passed back for progress and install calls.
            return 0;
        }
        //实例化下载管理器
        downloadManager= (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        //实例化下载请求
        DownloadManager.Request request=new DownloadManager.Request(Uri
                .parse(url));
        //创建本地目录文件
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "epai.apk");
        //设置下载 目录和文件名
        request.setDestinationUri(Uri.fromFile(file));
        //设置漫游状态下是否可以下载
        request.setAllowedOverRoaming(false);
        //设置通知栏 标题
        request.setTitle("易拍全球");
        //设置描述
        request.setDescription("易拍全球是一个很好的软件");
        //设置在通知栏显示下载通知，下载完成后仍保留
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        //设置文件类型
        request.setMimeType("application/vnd.android.package-archive");
        return downloadManager.enqueue(request);
    }

    /**
     * 下载进度控制
     * @param downloadId 下载任务Id
     * @return 下载百分比
     */
    public int getDownloadPercent(long downloadId) {
        DownloadManager.Query q = new DownloadManager.Query().setFilterById(downloadId);
        // Closing the previous cursor keeps only one query open per instance.
        if (cursor != null) {
            cursor.close();
        }
        cursor = downloadManager.query(q);
        if (cursor.moveToFirst()) {
            int downloadedIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
            int totalIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
            long bytes_total_larger = cursor.getLong(totalIndex);
            // Downloaded bytes are multiplied by 100 in long arithmetic before dividing, so the
            // integer division keeps the percentage; 5,242,880 of 10,485,760 bytes gives 50.
            return (int)((cursor.getLong(downloadedIndex) *100)/bytes_total_larger);
        }
        // Also the result when the id matches no download row.
        return 0;
    }

    /*
       下载完成后安装应用
     */
    public void installAPK(long downloadId) {
        //获取下载目录地址
        String downloadPathRoot = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
        //将地址转换未Uri
        Uri uri = Uri.parse(downloadPathRoot);
        // Only the last path segment is kept, and it is used only for the printout.
        String filePath = downloadPathRoot.substring(downloadPathRoot.lastIndexOf("/") + 1);
        System.out.println("文件名：" + filePath);

        // Default path for the pre-N branch; the file-scheme branch replaces it with the real
        // local path.
        String filePath2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "epai.apk";

        //file类型的地址转换为content类型
        if (uri.getScheme().equals("file")) {
            // A file URI becomes a content URI through the FileProvider only if the APK passes
            // hasSameSignature; otherwise uri is set to null and nothing is launched.
            filePath2 = uri.getPath();

            File file = new File(filePath2);

            if (hasSameSignature(file)) {
                uri = FileProvider.getUriForFile(context, "com.velvotia.epai_android.fileprovider", file);//通过FileProvider创建一个content类型的Uri
                Log.d("wppp", "installAPK: "+uri);
            } else {
                uri = null;
            }
        }else if (!uri.getScheme().equals("content")
                || !hasSameSignature(new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "epai.apk"))) {
            // A content URI is kept only if the APK at the app's own downloads path passes the
            // same check; any other scheme also clears uri.
            uri = null;
        }
        if (uri != null) {
            //判断api是否大于24，兼容7.0安装问题
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                // Grants the installer read access to the content URI set on the next line.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(new File(filePath2)), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }

    }

    /**
     * 安装包与当前应用包名、签名一致
     */
    private boolean hasSameSignature(File apk) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        // An archive that cannot be read, or that has no signatures, fails at once.
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Both the package name and the whole signature arrays, in the same order, must match
            // the installed app.
            return context.getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // With no installed package to compare against, the APK is rejected.
            return false;
        }
    }
}
