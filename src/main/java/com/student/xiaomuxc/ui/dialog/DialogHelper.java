/*
 * Static factories that build, show and return dialogs. Most use the dialog_bottom_full style and
 * look up views in their layout after setContentView, since findViewById finds nothing before
 * content is set. Several call show() before setting content. Cancel buttons get listeners that
 * only dismiss. List and input choices come back through StringInputCallback, and the returned
 * dialog is already on screen for the caller to keep, update or dismiss.
 */
package com.student.xiaomuxc.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.student.xiaomuxc.R;

public class DialogHelper {

    /**
     * Cancelable by the back key. A confirm click runs only the caller's listener, so dismissing
     * the dialog on confirm is up to that listener.
     */
    public static Dialog showConfirmDialog(Context context, String content,
            View.OnClickListener listener) {
        final Dialog selectDialog = new Dialog(context, R.style.dialog_bottom_full);
        selectDialog.setCancelable(true);
        selectDialog.show();
        selectDialog.setContentView(R.layout.dialog_cancel_confirm);
        TextView contentText = (TextView) selectDialog.findViewById(R.id.dialog_content_tip);
        TextView confirmText = (TextView) selectDialog.findViewById(R.id.dialog_right_now_views);
        TextView cancelText = (TextView) selectDialog.findViewById(R.id.tv_cancel);
        contentText.setText(content);
        confirmText.setOnClickListener(listener);
        cancelText.setOnClickListener(new DialogDismissListener(selectDialog));

        return selectDialog;
    }

    /**
     * canceled decides whether the back key can close it; BaseActivity passes true.
     */
    public static Dialog showLoadingDialog(Context context, String content, boolean canceled) {
        final Dialog selectDialog = new Dialog(context, R.style.dialog_bottom_full);
        selectDialog.setCancelable(canceled);
        selectDialog.show();
        selectDialog.setContentView(R.layout.dialog_loading);
        TextView contentText = (TextView) selectDialog.findViewById(R.id.dialog_loading_content);
        contentText.setText(content);

        return selectDialog;
    }

    /**
     * The layout is set with no text or listeners; the caller looks up and fills the status,
     * progress and action views itself.
     */
    public static Dialog showProgressDialog(Context context, boolean canceled) {
        final Dialog selectDialog = new Dialog(context, R.style.dialog_bottom_full);
        selectDialog.setCancelable(canceled);
        selectDialog.show();
        selectDialog.setContentView(R.layout.dialog_progress);

        return selectDialog;
    }

    /**
     * The item listener receives the tapped text and its position in items. The negative button
     * has no listener, so it only closes the dialog.
     */
    public static Dialog showListDialog(Context context, String[] items, String title,
            final StringInputCallback listener) {
        return new AlertDialog.Builder(context).setTitle(title)
                .setItems(items, new DialogItemClickListener(listener, items))
                .setNegativeButton(R.string.cancel_string, null).show();

    }

    /**
     * Hint and text are applied only when non-empty, and inputType only when above 0, so 0 keeps
     * the layout's own input type. Confirm passes the trimmed text to the callback and then
     * dismisses.
     */
    public static Dialog showInputDialog(Context context, String title, String hint, String text,
            int inputType, final StringInputCallback listener) {
        final Dialog selectDialog = new Dialog(context, R.style.dialog_bottom_full);
        selectDialog.setCancelable(true);
        selectDialog.show();
        selectDialog.setContentView(R.layout.dialog_text_input);
        TextView titleText = (TextView) selectDialog.findViewById(R.id.header_title);
        EditText inputEdit = (EditText) selectDialog.findViewById(R.id.input_et_content);
        TextView confirmText = (TextView) selectDialog.findViewById(R.id.dialog_right_now_views);
        TextView cancelText = (TextView) selectDialog.findViewById(R.id.tv_cancel);
        titleText.setText(title);
        if (!TextUtils.isEmpty(hint)) {
            inputEdit.setHint(hint);
        }

        if (!TextUtils.isEmpty(text)) {
            inputEdit.setText(text);
        }
        if (inputType > 0) {
            inputEdit.setInputType(inputType);
        }
        confirmText.setOnClickListener(new DialogInputListener(inputEdit, listener, selectDialog));
        cancelText.setOnClickListener(new DialogCancelListener(selectDialog));

        return selectDialog;
    }

    /**
     * upgradePoint fills the header and upgradeTip the body. canceled controls the back key, while
     * isForce hides the cancel button; BaseActivity passes false and true together for a forced
     * update.
     */
    public static Dialog showUpdateDialog(Context context, String upgradePoint, String upgradeTip,
            String confirmTip, View.OnClickListener listener, boolean canceled, boolean isForce) {
        final Dialog selectDialog = new Dialog(context, R.style.dialog_bottom_full);
        selectDialog.setCancelable(canceled);
        selectDialog.show();
        selectDialog.setContentView(R.layout.dialog_new_version);
        TextView titleText = (TextView) selectDialog.findViewById(R.id.header_title);
        TextView updateText = (TextView) selectDialog.findViewById(R.id.dialog_content_tip);
        TextView confirmText = (TextView) selectDialog.findViewById(R.id.dialog_right_now_views);
        TextView cancelText = (TextView) selectDialog.findViewById(R.id.tv_cancel);
        titleText.setText(upgradePoint);
        updateText.setText(upgradeTip);
        confirmText.setText(confirmTip);
        confirmText.setOnClickListener(listener);
        cancelText.setOnClickListener(new DialogCloseListener(selectDialog));
        if (isForce) {
            cancelText.setVisibility(View.GONE);
        }

        return selectDialog;
    }

    /**
     * The same listener serves both buttons, so it must tell them apart by view id. This code
     * never dismisses the dialog on a click, and setView uses zero spacing on all sides.
     */
    public static Dialog showActionDialog(Context context, final View.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_action, null);
        view.findViewById(R.id.tv_update_now).setOnClickListener(listener);
        view.findViewById(R.id.tv_update_later).setOnClickListener(listener);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();

        return dialog;
    }

    /**
     * Unlike the other styled dialogs, content is set and filled before show() is called; the
     * dialog is cancelable by the back key.
     */
    public static Dialog showSingleButtonDialog(Context context, String content,
            final View.OnClickListener listener) {
        Dialog dialog = new Dialog(context, R.style.dialog_bottom_full);
        dialog.setContentView(R.layout.dialog_one_button);
        View confirmText = dialog.findViewById(R.id.tv_go_settings);
        confirmText.setOnClickListener(listener);
        TextView contentText = (TextView) dialog.findViewById(R.id.tv_one_button_tip);
        contentText.setText(content);
        dialog.setCancelable(true);
        dialog.show();

        return dialog;
    }

    /**
     * Builds the basic confirm dialog, then overrides its cancelable flag, header title and
     * confirm text, and hides the cancel button when hideCancel is true.
     */
    public static Dialog showConfirmDialog(Context context, String title, String content,
            String confirmTip, View.OnClickListener listener, boolean canceled, boolean hideCancel) {
        Dialog dialog = showConfirmDialog(context, content, listener);
        dialog.setCancelable(canceled);
        ((TextView) dialog.findViewById(R.id.header_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.dialog_right_now_views)).setText(confirmTip);
        if (hideCancel) {
            dialog.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        }
        return dialog;
    }

    /**
     * Callback for the photo source dialog; the type index follows the item order in
     * showPhotoPickDialog.
     */
    public interface PhotoPickClickListener {
        void onCancelClicked();

        /** 0 picks from the gallery, 1 takes a photo. */
        void onPickPhotoClicked(int type);
    }

    /**
     * which is the tapped item's position, 0 for the first item and 1 for the second, passed
     * straight to onPickPhotoClicked; the negative button calls onCancelClicked.
     */
    public static Dialog showPhotoPickDialog(Context context, final PhotoPickClickListener listener) {
        return new AlertDialog.Builder(context)
                .setItems(new String[]{"从相册选择", "拍照"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPickPhotoClicked(which);
                    }
                })
                .setNegativeButton(R.string.cancel_string, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancelClicked();
                    }
                }).show();
    }
}
