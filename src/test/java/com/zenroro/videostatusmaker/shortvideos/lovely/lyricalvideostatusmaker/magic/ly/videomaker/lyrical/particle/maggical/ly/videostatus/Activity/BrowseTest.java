/*
 * Robolectric tests that drive the browsing screens through their views against a local
 * BackendServer, then check rows, dialogs, started intents, preferences, files and notifications.
 * Each test starts a fresh server and empties the splash screen's static video caches. The
 * teardown resets a static config flag, because these statics outlive one test. Helpers read a
 * RecyclerView's attached rows as texts or find a row by its text, and startNext turns the next
 * intent the app issued into a running activity. Results that depend on the server's answers are
 * polled with waitUntil rather than read right after the click.
 */
package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static launcher.AppLauncher.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import launcher.AppLauncher;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Notification.MessagingService;
import unnamed.CategoriesFragment;
import unnamed.CategoryVideosFragment;
import unnamed.VideoAdapter;
import unnamed.VideoData;

/** The browsing jobs, each run from its screen as a user does. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    private BackendServer server;
    /**
     * The shared Robolectric application; its shadow records the intents the screens start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // A new server per test, so a change one test makes, such as stopping the server, does not
        // reach the next test.
        server = new BackendServer().start();
        // These caches are static on Activity_Splesh; without clearing them, videos added by an
        // earlier test would still fill the Trending tab.
        Activity_Splesh.cachedTrendingVideos.clear();
        Activity_Splesh.cachedLatestVideos.clear();
    }

    @After
    public void stopServer() {
        server.stop();
        // qurekaActive is static, and one test turns it on; resetting it here keeps that setting
        // from leaking into later tests.
        unnamed.AppConfig.qurekaActive = false;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views are attached and laid out before the test uses them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the next activity the app asked for, checking its class. */
    static <T extends Activity> T startNext(Class<T> type) throws InterruptedException {
        // The intent the app issued is reused as it is, so its extras reach the activity being
        // started.
        return start(type, AppLauncher.waitForStart(type));
    }

    /** The texts of the views with this id in the list's rows, in order. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // A null list gives an empty result instead of failing, so waitUntil can poll before a
        // fragment's list exists. Only rows the RecyclerView currently holds as children are read,
        // not every adapter item.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            // Rows that have no view with this id are skipped rather than counted as empty.
            if (text != null) {
                out.add(text.getText().toString().trim());
            }
        }
        return out;
    }

    static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            // Unlike texts, this matches the text without trimming it.
            if (view != null && view.getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists the texts that were found, which shows what the list held
        // instead.
        throw new AssertionError("no row " + text + " in " + texts(list, textId));
    }

    Activity_MainVideos startMain() {
        // Opening the main screen directly skips the splash, so the video caches stay empty unless
        // a test fills them.
        return start(Activity_MainVideos.class, new Intent(app, Activity_MainVideos.class));
    }

    /**
     * Builds a video with id 100 + n and every count set to n, so for n = 29 the views, downloads
     * and shares are all 29 and a popularity sort puts higher n first. All videos share one date,
     * so a date sort cannot tell them apart.
     */
    static VideoData.VideoItem video(int n) {
        VideoData.VideoItem v = new VideoData.VideoItem();
        v.id = String.valueOf(100 + n);
        v.name = "Clip " + n;
        v.category = "5";
        v.views = v.viewCount = v.downloadCount = v.shareCount = String.valueOf(n);
        v.date = v.createdAt = "2024-01-01 10:00:00";
        return v;
    }

    @Test
    public void mainTabsListNewTrendingAndCategoryVideos() throws Exception {
        // Thirty videos, Clip 0 to Clip 29, go into the cache the Trending tab reads.
        for (int i = 0; i < 30; i++) {
            Activity_Splesh.cachedTrendingVideos.add(video(i));
        }
        // With the quiz flag on and a url set, the Categories tab shows its quiz card; the url is
        // checked later, when the card is tapped.
        unnamed.AppConfig.qurekaActive = true;
        unnamed.AppConfig.url = "http://127.0.0.1/quiz";
        Activity_MainVideos main = startMain();
        CategoryVideosFragment newTab = (CategoryVideosFragment) main.fragments.get(0);
        // The New tab loads its five videos from the server, so the test waits for them.
        waitUntil(() -> texts(newTab.recyclerView, R.id.themename).size() == 5);

        CategoryVideosFragment trendingTab = (CategoryVideosFragment) main.fragments.get(1);
        // From the thirty cached videos, 26 named rows are attached to the Trending list.
        assertEquals(26, texts(trendingTab.recyclerView, R.id.themename).size());
        trendingTab.filterButton.performClick();
        // Sorting by popularity keeps the same row count but puts Clip 29, which has the highest
        // counts at 29, first.
        ShadowDialog.getLatestDialog().findViewById(R.id.laypopular).performClick();
        assertEquals(26, texts(trendingTab.recyclerView, R.id.themename).size());
        assertEquals("Clip 29", texts(trendingTab.recyclerView, R.id.themename).get(0));

        CategoriesFragment categories = (CategoriesFragment) main.fragments.get(2);
        waitUntil(() -> texts(categories.categoryList, R.id.tvcatnames).size() == 3);
        assertEquals(Arrays.asList("Love", "Sad", "Friendship"), texts(categories.categoryList, R.id.tvcatnames));
        // The Categories tab's quiz card flips its banners and opens the quiz link.
        ((ViewGroup) main.tabLayout.getChildAt(0)).getChildAt(2).performClick();
        // Runs the main looper's pending work, so switching to the third tab lays out the
        // Categories page before its flipper is measured.
        shadowOf(Looper.getMainLooper()).idle();
        ViewFlipper flipper = categories.rootView.findViewById(R.id.disflipperid);
        // The flipper must be visible, flipping and laid out with a real height, not merely
        // present in the view tree.
        assertTrue(flipper.isShown() && flipper.isFlipping() && flipper.getCurrentView().getHeight() > 0);
        assertEquals("Quiz", ((TextView) flipper.getCurrentView()).getText().toString());
        flipper.showNext();
        assertEquals("Play", ((TextView) flipper.getCurrentView()).getText().toString());
        flipper.performClick();
        // getNextStartedActivity removes the intent it returns, so later checks see only intents
        // started after this one.
        assertEquals("http://127.0.0.1/quiz", shadowOf(app).getNextStartedActivity().getDataString());
        // The click goes to the card view inside the Sad row, which opens that category's own
        // screen.
        row(categories.categoryList, R.id.tvcatnames, "Sad").findViewById(R.id.cardgf).performClick();

        Activity_FragContainer sad = startNext(Activity_FragContainer.class);
        assertEquals("Sad", ((TextView) sad.findViewById(R.id.tvtxttitle)).getText().toString());
        // The fragment's list may not exist yet when polling starts, hence the null check.
        waitUntil(() -> sad.fragment.recyclerView != null
                && texts(sad.fragment.recyclerView, R.id.themename).size() == 2);
        // containsAll accepts the two Sad videos in either order.
        assertTrue(texts(sad.fragment.recyclerView, R.id.themename).containsAll(Arrays.asList("Rainy Memories", "Lonely Night")));
    }

    @Test
    public void searchListsTheServersMatches() throws Exception {
        Activity_MainVideos main = startMain();
        TextView box = main.searchView.findViewById(cn.jzvd.R.id.search_src_text);
        box.setText("love");
        // Sending the search editor action is what the keyboard's search key does; no key events
        // are typed.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Activity_SearchVideo search = startNext(Activity_SearchVideo.class);
        waitUntil(() -> texts(search.videorecycler, R.id.themename).size() == 2);
        // The server answers "love" with these two videos, in this order.
        assertEquals(Arrays.asList("Heart Beats", "Love Forever"), texts(search.videorecycler, R.id.themename));

        TextView searchBox = search.findViewById(R.id.edsearchtxt).findViewById(cn.jzvd.R.id.search_src_text);
        searchBox.setText("sad");
        searchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The second search runs on the same screen and replaces the list.
        waitUntil(() -> texts(search.videorecycler, R.id.themename).equals(Arrays.asList("Rainy Memories", "Lonely Night")));

        // No match: the no-result layout covers the previous results.
        searchBox.setText("nothing like this");
        searchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> search.txtsearch.getText().toString().equals("No Videos Found !!"));
        // The no-result layout must share a parent frame with the list, sit after it in that frame
        // so it draws on top, have a background so the old rows do not show through, and match the
        // list's height.
        ViewGroup frame = (ViewGroup) search.nodatalayout.getParent();
        assertTrue(search.nodatalayout.isShown() && search.nodatalayout.getBackground() != null);
        assertTrue(frame == search.videorecycler.getParent() && frame.indexOfChild(search.nodatalayout) > frame.indexOfChild(search.videorecycler));
        assertTrue(search.nodatalayout.getHeight() > 0 && search.nodatalayout.getHeight() == search.videorecycler.getHeight());

        // A request that fails says so.
        server.stop();
        searchBox.setText("love");
        searchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With the server stopped, the search shows Under maintenance instead of the no-result
        // text.
        waitUntil(() -> search.txtsearch.getText().toString().equals("Under maintenance"));
    }

    @Test
    public void settingsAndFavouritesRestartTheAdCounterAboveOne() throws Exception {
        Activity_MainVideos main = startMain();
        // The preferences file that holds the ad counter these screens read.
        android.content.SharedPreferences prefs = app.getSharedPreferences("lyrical_prefs", Context.MODE_PRIVATE);
        int[] buttons = {R.id.ivsettings, R.id.iv_favourite};
        Class<?>[] screens = {Activity_Settings.class, Activity_CreatedVideos.class};
        for (int i = 0; i < buttons.length; i++) {
            // commit writes synchronously, so the value 2 is already stored when the click reads
            // it.
            prefs.edit().putInt("adcount2", 2).commit();
            main.findViewById(buttons[i]).performClick();
            // Opening either screen resets adcount2 to zero.
            assertEquals(0, prefs.getInt("adcount2", -1));
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aCountOfZeroShowsAsZero() {
        // Both adapters must format a zero count as a plain 0 once it is trimmed.
        assertEquals("0", new unnamed.FavoriteAdapter(app, new ArrayList<>(), null).formatCount(0).trim());
        assertEquals("0", new unnamed.TemplateAdapter(app, new ArrayList<>()).formatCount(0).trim());
    }

    @Test
    public void sortDialogReordersTheList() throws Exception {
        Activity_MainVideos main = startMain();
        CategoryVideosFragment newTab = (CategoryVideosFragment) main.fragments.get(0);
        waitUntil(() -> texts(newTab.recyclerView, R.id.themename).size() == 5);

        // Each sort option is paired with the order it gives for the server's five New videos.
        int[] options = {R.id.laypopular, R.id.laylatest, R.id.layoldest};
        List<List<String>> orders = Arrays.asList(
                Arrays.asList("Best Friends", "Love Forever", "Lonely Night", "Rainy Memories", "Heart Beats"),
                Arrays.asList("Heart Beats", "Rainy Memories", "Love Forever", "Best Friends", "Lonely Night"),
                Arrays.asList("Lonely Night", "Best Friends", "Love Forever", "Rainy Memories", "Heart Beats"));
        for (int i = 0; i < options.length; i++) {
            newTab.filterButton.performClick();
            // Each filter click opens a new sheet, so the latest dialog is the one just opened.
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            sheet.findViewById(options[i]).performClick();
            // The re-sorted list is applied through posted work, which runs here before the rows
            // are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(orders.get(i), texts(newTab.recyclerView, R.id.themename));
        }
        // The sheet opened on the Trending tab sorts the Trending list.
        CategoryVideosFragment trendingTab = (CategoryVideosFragment) main.fragments.get(1);
        // A filter button on another tab must sort that tab's list, not the New tab's.
        trendingTab.filterButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.laypopular).performClick();
        assertEquals(orders.get(0), texts(trendingTab.recyclerView, R.id.themename));
    }

    /** The position of the video with this name in the adapter's items. */
    static int position(VideoAdapter adapter, String name) {
        // Every item is cast to VideoData.VideoItem, so any other item type in the list fails the
        // cast.
        for (int i = 0; i < adapter.items.size(); i++) {
            if (name.equals(((VideoData.VideoItem) adapter.items.get(i)).getName())) {
                return i;
            }
        }
        throw new AssertionError("no item " + name);
    }

    /** The New tab's card of this video, once the list shows. */
    static View newTabCard(Activity_MainVideos main, String name) throws InterruptedException {
        CategoryVideosFragment newTab = (CategoryVideosFragment) main.fragments.get(0);
        // Five is the number of videos the server sends for the New tab.
        waitUntil(() -> texts(newTab.recyclerView, R.id.themename).size() == 5);
        return row(newTab.recyclerView, R.id.themename, name);
    }

    @Test
    public void tappingACardCountsAViewAndPreviewsTheVideo() throws Exception {
        View card = newTabCard(startMain(), "Heart Beats");
        // The tap goes to the card's video area.
        card.findViewById(R.id.itemvideo).performClick();

        TextView views = card.findViewById(R.id.tvView);
        // The count comes from the server's answer after the view is counted, so the test polls
        // until it reads 301.
        waitUntil(() -> views.getText().toString().trim().equals("301"));
        Activity_VideoPreview preview = startNext(Activity_VideoPreview.class);
        // The preview plays the server's preview media.
        assertTrue(preview.videoPlayer.jzDataSource.getCurrentUrl().toString().endsWith("/media/preview.mp4"));
    }

    @Test
    public void favouriteButtonAddsAndRemovesTheVideoFromTheFavouritesList() throws Exception {
        // An empty file with the video's name in the theme folder marks the video as downloaded,
        // and the card then shows its like button.
        new File(unnamed.NetworkUtil.getFolderPath(app, app.getString(R.string.Lythemefolder)), "Heart Beats.webm").createNewFile();
        Activity_MainVideos main = startMain();
        View like = newTabCard(main, "Heart Beats").findViewById(R.id.likebtn);
        assertEquals(View.VISIBLE, like.getVisibility());
        // The first tap adds the video to the favourites.
        like.performClick();

        main.findViewById(R.id.iv_favourite).performClick();
        Activity_CreatedVideos list = startNext(Activity_CreatedVideos.class);
        // Opened from the main screen's favourite button, the shared list screen is titled
        // Favourite Videos.
        assertEquals("Favourite Videos", ((TextView) list.findViewById(R.id.tvtxttitle)).getText().toString());
        assertEquals(Arrays.asList("Heart Beats"), texts(list.findViewById(R.id.videorecycler), R.id.themename));

        // A second tap on the same button removes the video again.
        like.performClick();
        main.findViewById(R.id.iv_favourite).performClick();
        list = startNext(Activity_CreatedVideos.class);
        // With no favourites the list has no rows, the empty text shows, and the screen's button
        // closes it.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.videorecycler)).getChildCount());
        assertEquals("No favourites yet", ((TextView) list.findViewById(R.id.tvtitle)).getText().toString());
        list.findViewById(R.id.btrefresh).performClick();
        assertTrue(list.isFinishing());

        // A liked video's card that the list rebinds to another video, as on scrolling, shows that
        // video's own like state, so a tap likes it.
        like.performClick();
        // Lonely Night also needs its template file before its card offers a like button.
        new File(unnamed.NetworkUtil.getFolderPath(app, app.getString(R.string.Lythemefolder)), "Lonely Night.webm").createNewFile();
        CategoryVideosFragment newTab = (CategoryVideosFragment) main.fragments.get(0);
        // A holder made straight from the adapter, outside the RecyclerView, lets the test bind it
        // twice the way recycling would.
        RecyclerView.ViewHolder holder = newTab.adapter.onCreateViewHolder(newTab.recyclerView, 1);
        newTab.adapter.onBindViewHolder(holder, position(newTab.adapter, "Heart Beats"));
        // After the rebind, the button must reflect Lonely Night, which is not liked, so the tap
        // adds Lonely Night instead of removing Heart Beats.
        newTab.adapter.onBindViewHolder(holder, position(newTab.adapter, "Lonely Night"));
        holder.itemView.findViewById(R.id.likebtn).performClick();
        main.findViewById(R.id.iv_favourite).performClick();
        list = startNext(Activity_CreatedVideos.class);
        // Heart Beats stays liked from before the rebind.
        assertEquals(Arrays.asList("Heart Beats", "Lonely Night"), texts(list.findViewById(R.id.videorecycler), R.id.themename));
    }

    /** The system's media scanner: it reports each file it is asked to scan. */
    @Implements(MediaScannerConnection.class)
    public static class AnsweringMediaScanner {
        /**
         * Replaces MediaScannerConnection.scanFile: it completes each path at once with its file
         * URI, so code waiting for the scan carries on inside the test.
         */
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener done) {
            for (String path : paths) {
                done.onScanCompleted(path, Uri.fromFile(new File(path)));
            }
        }
    }

    @Test
    @Config(shadows = AnsweringMediaScanner.class)
    public void shareDownloadsTheVideoThenSharesIt() throws Exception {
        View card = newTabCard(startMain(), "Heart Beats");
        // Sharing downloads the video into the share folder, counts a share, then opens the
        // chooser.
        card.findViewById(R.id.ivbtnshare).performClick();

        TextView shares = card.findViewById(R.id.tvShare);
        // The share count the server answers with for this share is 2.
        waitUntil(() -> shares.getText().toString().trim().equals("2"));
        File shared = new File(unnamed.NetworkUtil.getFolderPath(app.getString(R.string.Lysharefolder)), "Heart Beats.webm");
        // peek leaves the intent in place, so getNextStartedActivity below returns the same
        // chooser. The file is checked only after the chooser appears, since that is when it is
        // complete.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(shared.length() > 0);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream URI encodes the space in the file name as %20.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("Heart%20Beats.webm"));
    }

    @Test
    public void settingsRowsOpenTheirScreensAndIntents() throws Exception {
        // A local privacy url, checked on the intent rather than opened.
        unnamed.AppConfig.privacyPolicyUrl = "http://127.0.0.1/privacy.html";
        Activity_Settings settings = start(Activity_Settings.class, new Intent(app, Activity_Settings.class));
        int[] rows = {R.id.laycreation, R.id.laytemplate, R.id.layfavourite};
        String[] names = {"Created Videos", "My Templates", "Favourite Videos"};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            // All three rows open the same list screen, and the actname extra picks which list it
            // shows.
            assertEquals(Activity_CreatedVideos.class.getName(), next.getComponent().getClassName());
            assertEquals(names[i], next.getStringExtra("actname"));
        }
        settings.findViewById(R.id.layprivacy).performClick();
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("http://127.0.0.1/privacy.html", privacy.getDataString());

        settings.findViewById(R.id.layrateus).performClick();
        // Rate us opens this package's store page through a market URI.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void promoButtonOpensTheLink() throws Exception {
        // The promo screen gets its image, its HTML description and its link through the intent.
        Intent promo = new Intent(app, Activity_NewApp.class).putExtra("image", "http://127.0.0.1/x.png")
                .putExtra("desc", "<b>New</b>").putExtra("link", "http://127.0.0.1/app");
        Activity_NewApp screen = start(Activity_NewApp.class, promo);
        // On this screen btrefresh is the promo's button, and it opens the link from the extras.
        screen.findViewById(R.id.btrefresh).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://127.0.0.1/app", open.getDataString());
    }

    @Test
    public void aPushDataMessagePostsANotificationWithItsImage() throws Exception {
        // The media base is built from the server's adsapi setting by replacing /ads with /media/,
        // so a value ending in /ads gives a base ending in /media/ on this same server.
        String media = server.settings.getProperty("adsapi").replace("/ads", "/media/");
        java.util.Map<String, String> data = new java.util.HashMap<>();
        data.put("ntitle", "New templates");
        data.put("nimage", media + "thumb1.png");
        data.put("nbody", "Fresh lyrical videos");
        data.put("nvideourl", media + "preview.mp4");
        // setupService creates the service, so onMessageReceived can be called directly with a
        // message built from the data map.
        Robolectric.setupService(MessagingService.class).onMessageReceived(new unnamed.PushMessage(data, null));

        android.app.NotificationManager manager = (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification appears only after the image is fetched, so the test waits for it.
        waitUntil(() -> shadowOf(manager).getAllNotifications().size() == 1);
        android.app.Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Lyrical", posted.getChannelId());
        assertEquals("New templates", posted.extras.getString(android.app.Notification.EXTRA_TITLE));
        assertEquals("Fresh lyrical videos", posted.extras.getString(android.app.Notification.EXTRA_TEXT));
        // A large icon shows that the nimage picture was downloaded and attached.
        assertTrue(posted.getLargeIcon() != null);
    }
}
