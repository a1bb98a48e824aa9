/*
 * Builds a popup with three buttons (photo, album, cancel) that slides up from the bottom of the
 * screen. Photo and album presses are forwarded to an optional HeadPicListener, and cancel closes
 * the popup. The PopupWindow is built once in the constructor and reused by every show and dismiss
 * call.
 */
package com.evrorex.tcp001.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.evrorex.tcp001.MCResource;

public class HeadSelectPop implements View.OnClickListener {
    private PopupWindow window;

    private HeadPicListener listener;

    private Context context;
    private MCResource res;

    public HeadSelectPop(Context context) {
        res = MCResource.getInstance(context);
        this.context = context;
        initContentView(context);
        // This has to run after initContentView, because that is where window is created; swapping
        // the two calls would fail on a null window.
        window.setAnimationStyle(res.getStyleId("head_pop_anim_style"));
    }

    private void initContentView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(
                res.getLayoutId("axure_middle_publish_photo_dialog"), null);
        contentView.findViewById(res.getViewId("btn_photo"))
                .setOnClickListener(this);
        contentView.findViewById(res.getViewId("btn_album"))
                .setOnClickListener(this);
        contentView.findViewById(res.getViewId("btn_cancel"))
                .setOnClickListener(this);
        // Fills the parent's width with a fixed height of 300 pixels; the final true makes the
        // popup focusable.
        window = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, 300,
                true);
        window.setBackgroundDrawable(context.getResources().getDrawable(
                res.getDrawableId("u36_normal")));
        window.setFocusable(true);
        window.setOutsideTouchable(false);
    }

    public static interface HeadPicListener {
        /**
         * Distinct integer codes offered to implementers, for example as activity request codes;
         * nothing in this class reads them.
         */
        int PICK_FROM_CAMERA = 1;
        int CROP_FROM_CAMERA = 2;
        int PICK_FROM_FILE = 3;

        void takePic();

        void userAlbum();
    }

    @Override
    public void onClick(View v) {
        // Each id is resolved by name at click time. Photo and album are ignored when no listener
        // is set, and neither press closes the popup; only cancel does.
        if (v.getId() == res.getViewId("btn_photo") && listener != null) {
            listener.takePic();
        }
        if (v.getId() == res.getViewId("btn_album") && listener != null) {
            listener.userAlbum();
        }
        if (v.getId() == res.getViewId("btn_cancel")) {
            window.dismiss();
        }
    }

    public void dismiss() {
        window.dismiss();
    }

    public void setHeadActionListener(HeadPicListener listener) {
        this.listener = listener;
    }

    /**
     * The view serves only as the anchor for its window; the popup sits at the bottom edge with no
     * offset.
     */
    public void show(View view) {
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
