// Stand-in for the download library's callback; each event arrives on the main thread.
package download;

import com.student.xiaomuxc.orm.DownloadInfo;

public abstract class DownloadCallback {

    public void onProgress(DownloadInfo info) {
    }

    public void onError(DownloadInfo info) {
    }

    public void onComplete(DownloadInfo info) {
    }
}
