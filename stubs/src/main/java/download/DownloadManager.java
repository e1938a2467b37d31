// Stand-in for the download library: real downloads with OkHttp on a worker thread, one task per URL,
// resumable with a Range request; progress, error and completion reach the task's callback on the main thread.
package download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.student.xiaomuxc.orm.DownloadInfo;
import com.student.xiaomuxc.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public class DownloadManager {
    private static DownloadManager instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private final Map<String, Task> tasks = new HashMap<String, Task>();
    private String downloadDir;

    private DownloadManager(Context context) {
        this.context = context;
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new DownloadManager(context.getApplicationContext());
        }
        return instance;
    }

    public void setDownloadDir(String dir) {
        downloadDir = dir;
    }

    public synchronized boolean hasTask(String url) {
        return tasks.containsKey(url);
    }

    public synchronized boolean hasActiveDownloads() {
        for (Task task : tasks.values()) {
            if (task.call != null) {
                return true;
            }
        }
        return false;
    }

    /** Adds a task for the URL and starts it. */
    public synchronized void addTask(String url, DownloadCallback callback) {
        String dir = downloadDir != null ? downloadDir : FileUtil.getAppDir(context);
        Task task = new Task(new DownloadInfo(url, new File(dir, FileUtil.fileNameFromUrl(url)).getAbsolutePath()));
        task.callback = callback;
        tasks.put(url, task);
        run(task);
    }

    /** Goes on with a paused task from where it stopped (a task whose transfer has ended stays as it is). */
    public synchronized void resumeTask(String url) {
        Task task = tasks.get(url);
        if (task != null && task.call == null && !task.complete) {
            run(task);
        }
    }

    /** Stops the transfer and keeps what has arrived. */
    public synchronized void pauseTask(String url) {
        Task task = tasks.get(url);
        if (task != null && task.call != null) {
            task.call.cancel();
            task.call = null;
        }
    }

    /** Stops the transfer and forgets the task, deleting what had arrived. */
    public synchronized void cancelTask(String url) {
        removeTask(url, true);
    }

    /** Forgets the task (stopping it first), deleting its file when asked. */
    public synchronized void removeTask(String url, boolean deleteFile) {
        pauseTask(url);
        Task task = tasks.remove(url);
        if (task != null && deleteFile) {
            new File(task.info.getTargetPath()).delete();
        }
    }

    public synchronized void setTaskListener(String url, DownloadCallback callback) {
        Task task = tasks.get(url);
        if (task != null) {
            task.callback = callback;
        }
    }

    private void run(final Task task) {
        final File file = new File(task.info.getTargetPath());
        final long done = file.exists() ? file.length() : 0;
        Request.Builder builder = new Request.Builder().url(task.info.getUrl());
        if (done > 0) {
            builder.header("Range", "bytes=" + done + "-");
        }
        final Call call = client.newCall(builder.build());
        task.call = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                failed(task, call);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.body().close();
                    failed(task, call);
                    return;
                }
                boolean append = response.code() == 206;
                long start = append ? done : 0;
                task.info.setTotalLength(start + response.body().contentLength());
                task.info.setDownloadLength(start);
                InputStream in = response.body().byteStream();
                OutputStream out = new FileOutputStream(file, append);
                try {
                    byte[] buffer = new byte[8192];
                    long reported = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        synchronized (DownloadManager.this) {
                            if (task.call != call) {
                                break; // paused or cancelled: what is written stays, nothing is told
                            }
                            out.write(buffer, 0, n);
                        }
                        task.info.setDownloadLength(task.info.getDownloadLength() + n);
                        if (task.info.getDownloadLength() - reported >= 64 * 1024) {
                            reported = task.info.getDownloadLength();
                            post(task, call, 0);
                        }
                    }
                } catch (IOException e) {
                    failed(task, call);
                    return;
                } finally {
                    out.close();
                    in.close();
                }
                synchronized (DownloadManager.this) {
                    if (task.call != call) {
                        return;
                    }
                    task.call = null;
                    task.complete = true;
                }
                post(task, call, 0);
                post(task, call, 1);
            }
        });
    }

    private void failed(Task task, Call call) {
        synchronized (this) {
            if (task.call != call) {
                return; // paused or cancelled: no error to tell
            }
            task.call = null;
        }
        post(task, call, 2);
    }

    /** Hands an event (0 progress, 1 complete, 2 error) to the task's callback on the main thread. */
    private void post(final Task task, final Call call, final int event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                DownloadCallback callback = task.callback;
                if (callback == null || (event == 0 && call.isCanceled()) || (event == 1 && !isHeld(task))) {
                    return;
                }
                if (event == 0) {
                    callback.onProgress(task.info);
                } else if (event == 1) {
                    callback.onComplete(task.info);
                } else {
                    callback.onError(task.info);
                }
            }
        });
    }

    private synchronized boolean isHeld(Task task) {
        return tasks.get(task.info.getUrl()) == task;
    }

    private static class Task {
        final DownloadInfo info;
        volatile DownloadCallback callback;
        Call call;
        boolean complete;

        Task(DownloadInfo info) {
            this.info = info;
        }
    }
}
