/*
 * Holds one download's fixed source URL and target path together with its progress counters. Both
 * lengths are volatile, so a value written by the downloading thread is seen by a thread reading
 * progress, but each length is set on its own with no lock tying the two together.
 */
package com.student.xiaomuxc.orm;

/**
 * State of one download: where from, where to, and how far it has got.
 */
public class DownloadInfo {
    private final String url;
    private final String targetPath;
    private volatile long downloadLength;
    private volatile long totalLength;

    public DownloadInfo(String url, String targetPath) {
        this.url = url;
        this.targetPath = targetPath;
    }

    public String getUrl() {
        return url;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public long getDownloadLength() {
        return downloadLength;
    }

    public void setDownloadLength(long downloadLength) {
        this.downloadLength = downloadLength;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }
}
