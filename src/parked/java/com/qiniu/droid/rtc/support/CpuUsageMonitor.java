/*
 * Reports overall CPU busy percentage from the change in the aggregate counters on the first line
 * of /proc/stat between two calls. The baseline sits in static fields shared by all callers, so
 * each result covers the time since the previous call made from anywhere in the process. The very
 * first call only records a baseline and returns 0.0.
 */
package com.qiniu.droid.rtc.support;

import android.os.Build;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

public class CpuUsageMonitor {

    public static Map<String, CpuUsageMonitor> instances = new HashMap<>();

    private static boolean firstRun = true;
    private static double lastTotalTime = 0;
    private static double lastIdleTime = 0;
    public static double getCpuUsage() {
        // On Android O and later the method returns 0.0 without reading /proc/stat.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return 0.0;
        }
        double cpuUsage = 0.0;
        if(firstRun) {
            // The flag is cleared before reading, so if the first read fails the baseline stays at
            // zero for the next call.
            firstRun = false;
            RandomAccessFile reader = null;
            try {
                reader = new RandomAccessFile("/proc/stat", "r");
                String load = reader.readLine();
                // CPU,USER,NICE,SYSTEM,IDLE,IO_WAIT,IRQ,SOFTIRQ,STEAL,GUEST,GUEST_NICE
                String[] toks = load.split(" ");
                // Two spaces follow the aggregate label, so index 1 is an empty token and the
                // counters start at index 2. Busy time sums every listed counter up to softirq
                // except idle.
                lastIdleTime = Double.parseDouble(toks[5]);
                double cpuTime = Double.parseDouble(toks[2])
                        + Double.parseDouble(toks[3])
                        + Double.parseDouble(toks[4])
                        + Double.parseDouble(toks[6])
                        + Double.parseDouble(toks[8])
                        + Double.parseDouble(toks[7]);
                lastTotalTime = cpuTime;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeQuietly(reader);
            }

        } else {
            RandomAccessFile reader = null;
            try {
                reader = new RandomAccessFile("/proc/stat", "r");

                String load = reader.readLine();
                String[] toks = load.split(" ");
                double idleTime = Double.parseDouble(toks[5]);
                double cpuTime = Double.parseDouble(toks[2])
                        + Double.parseDouble(toks[3])
                        + Double.parseDouble(toks[4])
                        + Double.parseDouble(toks[6])
                        + Double.parseDouble(toks[8])
                        + Double.parseDouble(toks[7]);
                // Example: going from busy 1000 and idle 3000 to busy 1100 and idle 3300 gives a
                // window of 400 ticks with 100 busy, so the result is 25.00. A zero window returns
                // 0.0, and results are clamped to 0..100.
                double currentTotalTime = cpuTime + idleTime;
                if (0 != currentTotalTime - (lastTotalTime + lastIdleTime)) {
                    cpuUsage = DeviceUtils2.safeDivide(((cpuTime - lastTotalTime) * 100),
                            (currentTotalTime - (lastTotalTime + lastIdleTime)), 2);
                    if (cpuUsage < 0) {
                        cpuUsage = 0;
                    }
                    if (cpuUsage > 100) {
                        cpuUsage = 100;
                    }
                }
                lastTotalTime = cpuTime;
                lastIdleTime = idleTime;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeQuietly(reader);
            }
        }
        return cpuUsage;
    }
}
