/*
 * Checks sharing from the in-app browser. A page's custom-scheme share link, fed to the page's
 * WebViewClient, sets up a share, and a menu entry then sends it to WeChat or shows the
 * not-installed toast. The params JSON is URI-encoded into the link, and its image URL points at
 * the test server so the thumbnail can be fetched.
 */
package com.ValneTro.Credit.share;

import static com.ValneTro.Credit.AccountTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebView;

import com.base.qinxd.library.widget.LoadingDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    private static final String LINK = "https://portal.example/web/project.html?id=P1001";

    @Test
    public void aPageSharedFromTheMenuLeavesForWeChatWithLinkAndThumbnail() {
        String params = "{\"title\":\"好项目\",\"description\":\"快来看看\",\"imageUrl\":\""
                + server().baseUrl() + "/img/thumb.png\",\"linkUrl\":\"" + LINK + "\"}";
        String share = "tusc://websdk?action=share&params=" + Uri.encode(params);
        WebView page = page(openBrowser("https://portal.example/web/project.html"));
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, share);
        tapMenu("分享给微信好友");
        assertEquals("您尚未安装微信！", ShadowToast.getTextOfLatestToast());

        installWeChat();
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, share);
        // The menu entry chooses the scene: 分享到朋友圈 sends to the timeline and 分享给微信好友 to a chat
        // session.
        tapMenu("分享到朋友圈");
        SendMessageToWX.Req req = sentToWeChat();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("好项目", req.message.title);
        assertEquals("快来看看", req.message.description);
        assertEquals(LINK, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertTrue(req.message.thumbData.length > 0);

        // the next share shows its loading dialog again
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, share);
        tapMenu("分享给微信好友");
        assertEquals(SendMessageToWX.Req.WXSceneSession, sentToWeChat().scene);
        // Two loading dialogs are shown in all across the three shares.
        assertEquals(2, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LoadingDialog).count());
    }
}
