/*
 * Shares a web link to a WeChat chat or to Moments through the WeChat open SDK, with a small
 * thumbnail loaded first. init has to run before share, because it stores the Context and creates
 * and registers the IWXAPI that shareWebpage uses at once. share stores the ShareBean and callback
 * in fields, then shareWebpage checks that WeChat is installed and new enough and builds the
 * message. It then hands control to an async image load, whose listener shows a loading dialog,
 * compresses the thumbnail, sends the request and notifies the callback.
 */
package com.ValneTro.Credit.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.ValneTro.Credit.bean.ShareBean;
import com.base.qinxd.library.image.DisplayOption;
import com.base.qinxd.library.image.ImageLoader;
import com.base.qinxd.library.image.SimpleLoadingListener;
import com.base.qinxd.library.util.BitmapUtils;
import com.base.qinxd.library.util.Logger;
import com.base.qinxd.library.util.ToastUtils;
import com.base.qinxd.library.widget.LoadingDialog;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

/**
 * desc : 微信分享帮助类，把网页链接分享到聊天界面或朋友圈
 */
public class ShareHelper {
    /**
     * Width and height in pixels asked of the image loader for the thumbnail, before the bitmap
     * goes through BitmapUtils.compressToSize.
     */
    private static final int THUMB_SIZE = 100;
    /**
     * Created in registerWeChat; stays null if init was never called or was given a null Context.
     */
    private IWXAPI wxApi;
    private Context context;
    /**
     * Read inside the image listener, so when loading ends it is the callback from the latest
     * share call.
     */
    private ShareCallback callback;
    /**
     * Read synchronously in shareWebpage to fill the title, description, link and thumbnail URL.
     */
    private ShareBean shareBean;
    /**
     * Created on the first load start and reused by later shares.
     */
    private LoadingDialog progressDialog;

    /**
     * Scene codes for share; any other value only stores the bean and callback and sends nothing.
     */
    public interface ShareScene {
        int CHAT = 0;
        int TIMELINE = 1;
    }

    /**
     * Keeps the Context for toasts, the dialog and image loading, then sets up the WeChat API.
     */
    public void init(Context context) {
        this.context=context;

        registerWeChat();
    }

    private void registerWeChat() {
        if (context != null) {
            // The third argument asks the SDK to check the app signature.
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }
    }

    /**
     * For example, share(ShareScene.TIMELINE, bean, cb) calls shareWebpage(true), which later sets
     * the request scene to WXSceneTimeline.
     */
    public void share(int shareScene, ShareBean shareBean, ShareCallback callback) {
        this.shareBean = shareBean;
        this.callback = callback;
        switch (shareScene) {
            case ShareScene.CHAT:
                shareWebpage(false);
                break;
            case ShareScene.TIMELINE:
                shareWebpage(true);
                break;
        }
    }

    /**
     * Sends a file to WeChat's image share activity through an explicit ACTION_SEND intent with a
     * file Uri, without the installed or API-level checks that the webpage path makes.
     */
    private void shareImageToChat(File file) {
        Intent intent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        intent.setComponent(comp);
        intent.setAction("android.intent.action.SEND");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
        context.startActivity(intent);
    }

    /**
     * 分享图片到朋友圈
     */

    private void shareImageToTimeline(File file) {
        // Same as shareImageToChat except for the target activity.
        Intent intent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");//com.tencent.mm.ui.tools.ShareToTimeLineUI发送到朋友圈
        intent.setComponent(comp);
        intent.setAction("android.intent.action.SEND");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
        context.startActivity(intent);
    }

    /**
     * Each failed check ends with a toast and no callback; only the thumbnail-loaded path sends a
     * request and notifies the callback.
     */
    private void shareWebpage(final boolean isTimeline) {
        boolean isWXAppInstalled = wxApi.isWXAppInstalled();
        if (!isWXAppInstalled) {
            ToastUtils.show(context, "您尚未安装微信！");
        } else {
            // One minimum API level, the timeline one, is required for both scenes, chat included.
            boolean isWXAppSupportAPI = wxApi.getWXAppSupportAPI() >= Build.TIMELINE_SUPPORTED_SDK_INT;
            if (!isWXAppSupportAPI) {
                ToastUtils.show(context, "您当前版本的微信不支持该功能！");
            } else {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = shareBean.linkUrl;
                final WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = webpage;
                msg.description = shareBean.description;
                msg.title = shareBean.title;
                // Title is cut to 250 characters and description to 500.
                if(shareBean.title!=null&&shareBean.title.length()>250){
                    // For example, a 300-character title is sent as its first 250 characters.
                    msg.title = shareBean.title.substring(0, 250);
                }
                if(shareBean.description!=null&&shareBean.description.length()>500){
                    msg.description = shareBean.description.substring(0, 500);
                }
                // Logs byte lengths in the platform default charset, which can exceed the
                // character counts cut above.
                Logger.error("title size ---->"+(msg.title == null ? 0 : msg.title.getBytes().length));
                Logger.error("content size ---->"+(msg.description == null ? 0 : msg.description.getBytes().length));
                // The load is asynchronous: shareWebpage returns at once, and the message is
                // finished and sent only inside this listener.
                ImageLoader.getInstance().with(context).loadImage(THUMB_SIZE, THUMB_SIZE, shareBean.imageUrl, DisplayOption.getDefault(), new SimpleLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        super.onLoadingStarted(imageUri, view);
                        // The first load creates the dialog with an empty message and an empty
                        // cancel handler; later loads show the same dialog again.
                        if (progressDialog == null) {
                            progressDialog = LoadingDialog.showDialog(context, "", true, new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                }
                            });
                        } else {
                            progressDialog.show();
                        }

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        // Dismissed before the bitmap is checked, so failures also close it.
                        if (progressDialog != null&&progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Logger.error("TAG", "share webpage");
                        Bitmap thumb;
                        // A null or recycled bitmap ends the share with a toast, and the callback
                        // is not called.
                        if (loadedImage != null&&!loadedImage.isRecycled()) {
                            Logger.error("TAG", "share webpage bitmap != null ------> bitmap widht ----- "+loadedImage.getWidth()+"    bitmap height ----> "+loadedImage.getHeight());
                           // The bitmap goes through compressToSize with 30, then becomes the
                           // thumbData bytes.
                           thumb = BitmapUtils.compressToSize(loadedImage, 30);
                            msg.thumbData = BitmapUtils.compressToBytes(thumb, true);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            // At 123456 milliseconds the transaction is img_text123456.
                            req.transaction =createTransaction("img_text");
                            req.message = msg;
                            req.scene = isTimeline?SendMessageToWX.Req.WXSceneTimeline: SendMessageToWX.Req.WXSceneSession;
                            Logger.error("TAG", "share webpage start wechat");
                            boolean sent = wxApi.sendReq(req);
                            Logger.error("TAG", "share over !  flag = "+sent);
                            // The callback runs whether sendReq returned true or false; only a
                            // false result also shows the failure toast.
                            if (callback != null) {
                                callback.onShareFinished();
                            }
                            if(!sent){
                                ToastUtils.show(context,"分享失败了！");
                            }
                        } else {
                            ToastUtils.show(context, "分享失败，请稍后重试");
                        }

                    }
                }, null);
            }
        }

    }

    /**
     * A null type gives just the millisecond count as a string.
     */
    private String createTransaction(String type) {

        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Called after sendReq in the listener, whatever its result; never reached when WeChat is
     * missing or too old, or when the thumbnail fails to load.
     */
    public interface ShareCallback {
        void onShareFinished();
    }
}
