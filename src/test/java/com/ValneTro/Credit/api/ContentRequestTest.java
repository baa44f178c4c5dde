/*
 * Runs the content requests through Reply.run against a freshly reset ApiServer. These cover the
 * update check, home page, article feed, project pool and its filters, following, order grabbing,
 * unread count, company search and hot words. setUp logs in as 13800000001 and keeps the token;
 * the tests send it with the project, follow, grab and message-count requests, and they show that
 * an unknown or missing token is answered with W00020. Several helpers read a second request's
 * result to prove the effect of a first one, such as the follow flag after FocusRequest, the
 * unread count after GrabOrderRequest, and the hot words after SearchRequest.
 */
package com.ValneTro.Credit.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ValneTro.Credit.bean.ProjectBean;
import com.ValneTro.Credit.bean.SearchBean;
import com.ValneTro.Credit.entity.CheckUpdateEntity;
import com.ValneTro.Credit.entity.FindEntity;
import com.ValneTro.Credit.entity.HomePageInfoEntity;
import com.ValneTro.Credit.entity.LabelEntity;
import com.ValneTro.Credit.entity.ProjectEntity;
import com.ValneTro.Credit.entity.SearchEntity;
import com.ValneTro.Credit.server.ApiServer;
import com.base.qinxd.library.entity.BaseEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Update check, home, feed, project and search jobs through the request classes against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentRequestTest {
    private Context context;
    private String token;

    @Before
    public void setUp() {
        ApiServer.startForTests().reset();
        context = RuntimeEnvironment.getApplication();
        // The token comes from a real password login so that per-user data (follow flags, unread
        // count) is seen.
        token = Reply.run(new LoginRequest(context).setUserName("13800000001").setPassword("abc12345")).entity.data.token;
    }

    /**
     * Returns only the data part, because the tests compare just force_update and url.
     */
    private CheckUpdateEntity.Data checkUpdate(String version) {
        return Reply.run(new CheckUpdateRequest(context).setVersion(version)).entity.data;
    }

    @Test
    public void checkUpdateByVersion() {
        // Before any update is offered, 1.0.0 gets force_update "2" (nothing to do).
        assertEquals("2", checkUpdate("1.0.0").force_update);
        // After 1.1.0 is offered with 1.0.0 as the second argument, the flag splits three ways:
        // 1.0.5, between the two, gets "0" and an .apk url; 0.9, below 1.0.0, gets "1"; and 1.1.0,
        // already current, gets "2" with an empty url.
        ApiServer.startForTests().offerUpdate("1.1.0", "1.0.0");
        CheckUpdateEntity.Data data = checkUpdate("1.0.5");
        assertEquals("0", data.force_update);
        assertTrue(data.url.endsWith(".apk"));
        assertEquals("1", checkUpdate("0.9").force_update);
        assertEquals("2", checkUpdate("1.1.0").force_update);
        assertEquals("", checkUpdate("1.1.0").url);
    }

    @Test
    public void homePageBannerAndIcons() {
        HomePageInfoEntity.Data data = Reply.run(new HomePageInfoRequest(context)).entity.data;
        assertEquals(3, data.banner.size());
        assertEquals(4, data.icon.size());
        assertEquals("项目池", data.icon.get(0).icon_name);
        // Banner image paths are built from the api.baseUrl system property plus "/img/".
        assertTrue(data.banner.get(0).getImg().startsWith(System.getProperty("api.baseUrl") + "/img/"));
    }

    @Test
    public void articleFeedInPages() {
        // 23 articles at 10 per page give 3 pages: 10, 10 and 3. Page 2 starts at article 11, and
        // only page 1 carries the banner.
        FindEntity.Data first = Reply.run(new FindRequest(context).setPageNo("1")).entity.data;
        assertEquals(3, first.pages);
        assertEquals(10, first.list.size());
        assertEquals(3, first.banner.size());
        assertEquals("融资资讯第1期", first.list.get(0).getTitle());
        FindEntity.Data second = Reply.run(new FindRequest(context).setPageNo("2")).entity.data;
        assertEquals("融资资讯第11期", second.list.get(0).getTitle());
        assertNull(second.banner);
        assertEquals(3, Reply.run(new FindRequest(context).setPageNo("3")).entity.data.list.size());
    }

    @Test
    public void projectPoolRecommendedAndFilteredSearch() {
        // Without a token the pool still lists: 14 projects fill two pages, 10 then 4.
        ProjectEntity.Data pool = Reply.run(new ProjectRequest(context)).entity.data;
        assertEquals(2, pool.pageCount);
        assertEquals(10, pool.list.size());
        assertEquals(4, Reply.run(new ProjectRequest(context).setPageNo("2")).entity.data.list.size());
        for (ProjectBean bean : Reply.run(new ProjectRequest(context).setArea("北京市").setToken(token)).entity.data.list) {
            assertEquals("北京市", bean.area);
        }
        ProjectEntity.Data recommended = Reply.run(new RecommendProjectRequest(context).setToken(token)).entity.data;
        assertEquals(5, recommended.list.size());
        for (ProjectBean bean : recommended.list) {
            assertEquals("专属推荐", bean.statusName);
        }
        // Areas are joined with commas and the amount is a "min-max" range; exactly P1002 and
        // P1006 match, in that order.
        ProjectEntity.Data found = Reply.run(new ProjectSelectorRequest(context).setAreas("上海市,广州市")
                .setAmounts("100-300").setToken(token)).entity.data;
        assertEquals(2, found.list.size());
        assertEquals("P1002", found.list.get(0).projectId);
        assertEquals("P1006", found.list.get(1).projectId);
        // This filter sends no token, and a combination that matches nothing gives an empty list,
        // not an error.
        assertEquals(0, Reply.run(new ProjectSelectorRequest(context).setAssureTypes("信用")
                .setLoanPeriods("36")).entity.data.list.size());
        assertEquals("W00020", Reply.run(new ProjectRequest(context).setToken("stale")).code);
    }

    /**
     * Searches only the first page of the token-carrying pool and returns null when the project is
     * not on it.
     */
    private String followFlag(String projectId) {
        for (ProjectBean bean : Reply.run(new ProjectRequest(context).setToken(token)).entity.data.list) {
            if (bean.projectId.equals(projectId)) {
                return bean.follow;
            }
        }
        return null;
    }

    @Test
    public void followAndUnfollow() {
        // The status sent with FocusRequest becomes the project's follow flag: P1001 starts at
        // "1", goes to "0", then back to "1".
        assertEquals("1", followFlag("P1001"));
        Reply<BaseEntity> reply = Reply.run(new FocusRequest(context).setToken(token).setProjectId("P1001").setStatus("0"));
        assertEquals("关注成功", reply.entity.msg);
        assertEquals("0", followFlag("P1001"));
        Reply.run(new FocusRequest(context).setToken(token).setProjectId("P1001").setStatus("1"));
        assertEquals("1", followFlag("P1001"));
        // An unknown project gives E00006 and a missing token gives W00020.
        assertEquals("E00006", Reply.run(new FocusRequest(context).setToken(token).setProjectId("P9").setStatus("0")).code);
        assertEquals("W00020", Reply.run(new FocusRequest(context).setProjectId("P1001").setStatus("0")).code);
    }

    private int unread() {
        return Reply.run(new MsgCountRequest(context).setToken(token)).entity.data.count;
    }

    @Test
    public void grabAnOpenProjectOnceAndCountTheMessage() {
        // The account starts with 2 unread messages; a successful grab adds one and answers with a
        // redirect_url that names the project.
        assertEquals(2, unread());
        Reply<BaseEntity> reply = Reply.run(new GrabOrderRequest(context).setToken(token).setProjectId("P1003"));
        assertEquals("success", reply.path);
        assertTrue(reply.entity.redirect_url.endsWith("projectId=P1003"));
        assertEquals(3, unread());
        // Grabbing the same project a second time is refused with E00005.
        assertEquals("E00005", Reply.run(new GrabOrderRequest(context).setToken(token).setProjectId("P1003")).code);
        assertEquals("W00020", Reply.run(new MsgCountRequest(context)).code);
    }

    @Test
    public void companySearchFeedsTheHotWords() {
        SearchEntity found = Reply.run(new SearchRequest(context).setKeyword("科技")).entity;
        assertEquals(2, found.data.size());
        for (SearchBean bean : found.data) {
            assertTrue(bean.entName.contains("科技"));
        }
        // Checks the second result's legalPerson for a one-character keyword.
        assertEquals("王芳", Reply.run(new SearchRequest(context).setKeyword("王")).entity.data.get(1).legalPerson);
        // A search with no keyword is refused with E00001.
        assertEquals("E00001", Reply.run(new SearchRequest(context)).code);
        LabelEntity hot = Reply.run(new LabelRequest(context)).entity;
        assertEquals("科技", hot.data.list.get(0).title);
        assertEquals("建设", hot.data.list.get(1).title);
        // Three more searches for one keyword lift it to second place in the hot-word list, so the
        // searches feed that ranking.
        for (int i = 0; i < 3; i++) {
            Reply.run(new SearchRequest(context).setKeyword("金融"));
        }
        assertEquals("金融", Reply.run(new LabelRequest(context)).entity.data.list.get(1).title);
    }
}
