/*
 * Groups static helpers with no shared state: display and permission checks, device and OS
 * description strings, package lookups, and flags read from a private testing preferences file. It
 * also covers truncating decimal division, a DNS resolver chain, and bitmap decoding, sampling,
 * scaling and copying. Each method reads only its arguments or the platform at the time of the
 * call.
 */
package com.qiniu.droid.rtc.support;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;

import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.http.DnspodFree;
import com.qiniu.android.dns.local.AndroidDnsServer;
import com.qiniu.android.dns.local.Resolver;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;
import java.util.Random;

public final class DeviceUtils2 {

    /**
     * A square screen counts as portrait, since only a strictly wider size returns true.
     */
    public static boolean isLandscape(Context context) {
        Point size = getScreenSize(context);
        return size.x > size.y;
    }

    public static Point getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * Throws AssertionError whether or not the JVM enables assertions, unlike an assert statement.
     */
    public static void assertTrue(boolean condition) {
        if (!condition) {
            throw new AssertionError("Expected condition to be true");
        }
    }

    /**
     * A null context yields false. Otherwise the permission is checked for this process's own pid
     * and uid.
     */
    public static boolean hasPermission(Context context, String perm) {
        return context != null && context.checkPermission(
                perm, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Malformed Base64 returns null instead of throwing. The decoded bytes become a String in the
     * platform default charset.
     */
    public static String decodeBase64(String data) {
        try {
            return new String(Base64.decode(data.getBytes(), Base64.DEFAULT));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Keeps only printable ASCII from space (0x20) to tilde (0x7E). Tabs, newlines, DEL and every
     * non-ASCII character are dropped, so "a\tbé" becomes "ab".
     */
    public static String stripControlChars(String in) {
        StringBuilder newString = new StringBuilder();
        int i, len = in.length();
        for (i = 0; i < len; i++) {
            char ch = in.charAt(i);
            if (ch > 0x1f && ch < 0x7f) {
                newString.append(ch);
            }
        }
        return newString.toString();
    }

    /**
     * Returns null when the brand starts with one of the listed generic platform names (compared
     * in lower case), or when the model already contains the brand. This stops a device name from
     * repeating the brand. An empty brand is always contained in the model, so it also gives null.
     */
    private static String sanitizeBrand(String brand, String model) {
        String b = brand.toLowerCase(Locale.ENGLISH);
        if (b.startsWith("unknown") || b.startsWith("alps") || b.startsWith("android")
                || b.startsWith("sprd") || b.startsWith("spreadtrum") || b.startsWith("rockchip")
                || b.startsWith("wondermedia") || b.startsWith("mtk") || b.startsWith("mt65")
                || b.startsWith("nvidia") || b.startsWith("brcm") || b.startsWith("marvell")
                || model.toLowerCase(Locale.ENGLISH).contains(b)) {
            return null;
        }
        return brand;
    }

    public static int getGlEsVersion(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = manager.getDeviceConfigurationInfo();
        // reqGlEsVersion packs the major version in its upper 16 bits, so 0x00030001 yields 3. The
        // minor part is dropped, and an undefined value reports 1.
        return info.reqGlEsVersion != ConfigurationInfo.GL_ES_VERSION_UNDEFINED ?
                extractHighHalf(info.reqGlEsVersion) : 1;
    }

    private static int extractHighHalf(int value) {
        return (value & 0xFFFF0000) >> 16;
    }

    public static String getOsInfo() {
        return stripControlChars((new StringBuilder("os version:"))
                .append(Build.VERSION.RELEASE)
                .append(", Android SDK_INT:")
                .append(Build.VERSION.SDK_INT)
                .append(", SoC Hardware:")
                .append(Build.HARDWARE)
                .toString().trim());
    }

    /**
     * Tries the manufacturer first, then Build.BRAND, and leaves the brand out if both are
     * rejected. Example: manufacturer "Foo" with model "Z1" gives "Foo_Z1", while model "Foo Z1"
     * rejects the brand and gives "Foo_Z1" from the model alone.
     */
    public static String getDeviceName() {
        String model = Build.MODEL.trim();
        String manufacturer = Build.MANUFACTURER.trim();
        String brand = sanitizeBrand(manufacturer, model);
        if (TextUtils.isEmpty(brand)) {
            // 尝试 Build.BRAND
            brand = sanitizeBrand(Build.BRAND.trim(), model);
        }
        brand = stripControlChars((brand == null ? "" : brand + " ") + model);
        // Spaces become underscores after control characters are stripped, so the result contains
        // no spaces.
        brand = brand.replace(" ", "_");
        return brand;
    }

    public static String getPackageName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            // The lookup is for the context's own package. If the package manager cannot find it,
            // the empty string is returned.
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getVersionName(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String generateRequestId() {
        Random random = new Random();
        // The timestamp and a random value from 0 to 998 are joined with no separator or padding.
        // For example, time 1000 and random 42 give "100042".
        return "" + System.currentTimeMillis() + random.nextInt(999);
    }


    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }


    public static long randomPositiveLong() {
        Random random = new Random();
        return Math.abs(random.nextLong());
    }

    /**
     * This method and the next four readers share one private preferences file of testing
     * switches. Absent keys give false, or an empty address.
     */
    public static boolean isTestingEnvEnabled(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.qiniu.rtn.testing", Context.MODE_PRIVATE);
        return prefs.getBoolean("QNRTCTestingEnvEnabled", false);
    }

    public static String getTestingMcuAddr(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.qiniu.rtn.testing", Context.MODE_PRIVATE);
        return prefs.getString("QNRTCTestingEnvMcuAddr", "");
    }

    public static boolean isMockIceFailed(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.qiniu.rtn.testing", Context.MODE_PRIVATE);
        return prefs.getBoolean("QNRTCTestingMockIceFailed", false);
    }

    public static boolean isMockIceDisconnect(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.qiniu.rtn.testing", Context.MODE_PRIVATE);
        return prefs.getBoolean("QNRTCTestingMockIceDisconnect", false);
    }

    public static boolean isMockRecoveryTrack(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.qiniu.rtn.testing", Context.MODE_PRIVATE);
        return prefs.getBoolean("QNRTCTestingMockRecoveryTrack", false);
    }

    /**
     * Both values go through Double.toString, so BigDecimal sees their short decimal form. The
     * quotient then keeps i2 digits after the point, cut toward zero: 100/3 with i2 = 2 gives
     * 33.33, and -2/3 gives -0.66. Division by zero throws inside the try, and the method returns
     * 0.0.
     */
    public static double safeDivide(double v1, double v2, int i2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        try {
            double result = b1.divide(b2, i2, BigDecimal.ROUND_DOWN).doubleValue();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0.0;
    }

    /**
     * The resolver array holds, in this order: a resolver for a fixed server address, the
     * DnspodFree HTTP resolver, and the system default resolver.
     */
    public static DnsManager createDnsManager(Context context){
        Resolver resolver = null;
        try {
            resolver = new Resolver(InetAddress.getByName("223.5.5.5"), 3);
        } catch (IOException e) {
            e.printStackTrace();
        }
        DnspodFree free = new DnspodFree("119.29.29.29", 3); // dnspod dns ip
        IResolver r1 = AndroidDnsServer.defaultResolver(context); // 系统默认dns
        return new DnsManager(NetworkInfo.normal, new IResolver[]{resolver, free,r1});
    }


    /**
     * Compares aspect ratios to pick the dimension that is larger relative to the request, then
     * divides with integer truncation. Example: 4000x3000 requested as 1000x1000 compares 1.33
     * with 1.0, so the result is 4000/1000 = 4. A source smaller than the request yields 0, which
     * BitmapFactory treats as 1.
     */
    public static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        float c1 = (float) width / (float) height;
        float c2 = (float) reqWidth / (float) reqHeight;

        if (c1 > c2) {
            return width / reqWidth;
        }
        return height / reqHeight;
    }

    public static Point getResourceSize(Resources resources, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels. Both are -1
        // if the image cannot be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        return new Point(options.outWidth, options.outHeight);
    }

    public static Point getFileImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new Point(options.outWidth, options.outHeight);
    }

    public static Bitmap decodeResourceSampled(Resources resources, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = null;
        // With a non-positive requested size the options stay null, and the resource is decoded at
        // full size.
        if (reqWidth > 0 && reqHeight > 0) {
            // First decode with inJustDecodeBounds=true to check dimensions
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(resources, resId, options);
            // inScaled keeps the resource's density scaling on top of the sampling.
            options.inScaled = true;
            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
        }
        return BitmapFactory.decodeResource(resources, resId, options);
    }

    public static Bitmap decodeFileSampled(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = null;
        if (reqWidth > 0 && reqHeight > 0) {
            // First decode with inJustDecodeBounds=true to check dimensions
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // Calculate inSampleSize
            options.inJustDecodeBounds = false;
            options.inScaled = true;
            options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, reqWidth, reqHeight);
        }
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int desWidth, int desHeight) {
        // Non-positive targets return the same bitmap unchanged. Otherwise a filtered copy at
        // exactly the target size is made, without preserving the aspect ratio.
        if (desWidth <= 0 || desHeight <= 0) {
            return bitmap;
        }

        return Bitmap.createScaledBitmap(bitmap, desWidth, desHeight, true);
    }

    public static ByteBuffer bitmapToBuffer(Bitmap bitmap) {
        // The buffer is sized at four bytes per pixel, which matches ARGB_8888.
        ByteBuffer buffer = ByteBuffer.allocateDirect(bitmap.getWidth() * bitmap.getHeight() * 4);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // Other configs are not copied, so the caller gets a zero-filled buffer of the full size.
        if (bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
            bitmap.copyPixelsToBuffer(buffer);
            // copyPixelsToBuffer advances the position, so it is rewound for readers.
            buffer.position(0);
        }
        return buffer;
    }
}
