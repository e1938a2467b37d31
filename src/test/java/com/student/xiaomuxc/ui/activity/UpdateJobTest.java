/*
 * Checks the main screen's version check. It writes a fake installed version name into
 * Robolectric's package manager before startMain, then waits for versionInfo to arrive. An older
 * installed version should bring up the update dialog, where cancel closes it and confirm shows a
 * download dialog, starts an install intent for the fetched package, then closes. The same version
 * should raise no dialog at all.
 */
package com.student.xiaomuxc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.student.xiaomuxc.AppTest;
import com.student.xiaomuxc.R;

import org.junit.Test;

/** The main screen's version check and the update it offers. */
public class UpdateJobTest extends AppTest {
    MainActivity_ startMain(String installedVersion) throws Exception {
        // This must be set before the main screen starts, because the check runs as the screen
        // opens and compares against this name.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = installedVersion;
        MainActivity_ main = startMain();
        // versionInfo is filled asynchronously, so the tests poll for it instead of reading it
        // right after start.
        waitFor(() -> main.versionInfo != null);
        return main;
    }

    @Test
    public void aNewerVersionOffersTheUpdateWhoseCancelClosesIt() throws Exception {
        MainActivity_ main = startMain("0.9");
        // isUpdate is 1 when the installed "0.9" is behind, and 0 for "1.0" as the last test
        // shows.
        assertEquals(1, main.versionInfo.isUpdate);
        assertTrue(main.updateDialog.isShowing());
        assertEquals(View.VISIBLE, main.updateDialog.findViewById(R.id.tv_cancel).getVisibility());
        main.updateDialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(main.updateDialog.isShowing());
        // Cancelling must not begin a download, so the download dialog is never created.
        assertNull(main.downloadDialog);
    }

    @Test
    public void confirmDownloadsTheUpdateAndAsksToInstallIt() throws Exception {
        MainActivity_ main = startMain("0.9");
        main.updateDialog.findViewById(R.id.dialog_right_now_views).performClick();
        assertTrue(main.downloadDialog.isShowing());
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        android.content.Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The install intent points at the downloaded file, and a length of 5242880 bytes shows
        // the whole file was written.
        assertEquals(5242880, new java.io.File(install.getData().getPath()).length());
        assertFalse(main.downloadDialog.isShowing());
    }

    @Test
    public void theSameVersionStaysSilent() throws Exception {
        MainActivity_ main = startMain("1.0");
        assertEquals(0, main.versionInfo.isUpdate);
        // Without an update the dialog is never built, so the field stays null rather than merely
        // hidden.
        assertNull(main.updateDialog);
    }
}
