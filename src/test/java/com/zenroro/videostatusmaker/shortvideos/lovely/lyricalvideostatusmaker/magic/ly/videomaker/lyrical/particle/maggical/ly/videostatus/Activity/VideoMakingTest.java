/*
 * Robolectric tests that run the video-making flow against a local BackendServer: downloading a
 * template from a card, picking images, creating or rendering the video, and opening the saved
 * lists and the result screen. Native graphics mode is on, so real bitmaps are drawn and decoded.
 * Shared state lives in static fields of LoveLifeApp, ImageCache and Activity_VideoRender, and
 * setUp resets these before each test. Some tests set those globals directly with pickTemplate
 * instead of clicking through the screens. Output files are checked with the host's ffprobe, and
 * ffmpeg builds a saved video, so both tools must be on the host's path.
 */
package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static launcher.AppLauncher.idle;
import static launcher.AppLauncher.waitForStart;
import static launcher.AppLauncher.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import launcher.AppLauncher;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import unnamed.NetworkUtil;

/** The video-making jobs: template download, picker, create, render, the saved lists and the result screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoMakingTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer().start();
        AppLauncher.launcherIntent();
        // The selection, the image cache and the render flag are static, and would otherwise carry
        // one test's picks or running render into the next test.
        LoveLifeApp.selectedItems.clear();
        ImageCache.clear();
        Activity_VideoRender.isStarted = false;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aCardDownloadsItsTemplateCountsItAndOpensThePicker() throws Exception {
        Activity_MainVideos main = Robolectric.buildActivity(Activity_MainVideos.class).setup().get();
        View card = BrowseTest.newTabCard(main, "Love Forever");
        TextView downloads = card.findViewById(R.id.tvDownload);
        // The server reports 30 downloads for this video before the test downloads it.
        assertEquals("30", downloads.getText().toString().trim());

        card.findViewById(R.id.btndownload).performClick();
        Intent picker = waitForStart(Activity_ImagePicker.class);

        // Downloading stores the template file and its image, and sets the image limit to five for
        // this template.
        assertTrue(new File(LoveLifeApp.currentThemePath).length() > 0);
        waitUntil(() -> new File(LoveLifeApp.currentImagePath).length() > 0);
        assertEquals(5, LoveLifeApp.imageLimit);
        waitUntil(() -> downloads.getText().toString().trim().equals("31"));
        // Once the template is there, the button opens the picker at once and counts nothing.
        card.findViewById(R.id.btndownload).performClick();
        waitForStart(Activity_ImagePicker.class);
        idle();
        // idle runs any late work first, so a stray count update would show before the text is
        // checked.
        assertEquals("31", downloads.getText().toString().trim());
        // The downloaded template is listed under "My Templates"; its button opens the picker again.
        Activity mine = Robolectric.buildActivity(Activity_CreatedVideos.class,
                new Intent().putExtra("actname", "My Templates")).setup().get();
        idle();
        View row = BrowseTest.row(mine.findViewById(R.id.videorecycler), R.id.themename, "Love Forever");
        row.findViewById(R.id.btndownload).performClick();
        // My Templates opens the same picker class as the card does.
        assertEquals(picker.getComponent(), waitForStart(Activity_ImagePicker.class).getComponent());
        assertEquals("Love Forever", LoveLifeApp.videoName);
    }

    @Test
    public void aCardReboundDuringItsDownloadKeepsShowingItsNewVideo() throws Exception {
        Activity_MainVideos main = Robolectric.buildActivity(Activity_MainVideos.class).setup().get();
        BrowseTest.newTabCard(main, "Love Forever");
        unnamed.CategoryVideosFragment newTab = (unnamed.CategoryVideosFragment) main.fragments.get(0);
        RecyclerView.ViewHolder holder = newTab.adapter.onCreateViewHolder(newTab.recyclerView, 1);
        newTab.adapter.onBindViewHolder(holder, BrowseTest.position(newTab.adapter, "Love Forever"));
        // The click is made on the holder the test created, so the test controls when it is
        // rebound.
        holder.itemView.findViewById(R.id.btndownload).performClick();
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.progresslay).getVisibility());

        // The list rebinds the card to a video not downloaded, as on scrolling, before the download ends.
        newTab.adapter.onBindViewHolder(holder, BrowseTest.position(newTab.adapter, "Rainy Memories"));
        // Rebinding to a video with no download in progress hides the progress bar at once.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.progresslay).getVisibility());
        waitForStart(Activity_ImagePicker.class);
        assertEquals("Love Forever", LoveLifeApp.videoName);
        // When the download ends, the card still shows Rainy Memories' own state: a download
        // button and no like button, because that video has not been downloaded.
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.btndownload).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.likebtn).getVisibility());
    }

    @Test
    public void thePickerSelectsRemovesClearsAndNeedsThreeImages() throws Exception {
        // Four images in an album folder named Test, which the picker must list.
        putImages(4);
        LoveLifeApp.imageLimit = 5;
        Activity_ImagePicker picker = Robolectric.buildActivity(Activity_ImagePicker.class).setup().get();
        idle();
        assertTrue(AppLauncher.describe(picker), AppLauncher.describe(picker).contains("Test"));
        TextView counter = picker.findViewById(R.id.tvImageCount);
        RecyclerView grid = picker.findViewById(R.id.mRecyclerViewImageAlbum);
        RecyclerView strip = picker.findViewById(R.id.rvSelectedImagesList);
        assertEquals(4, grid.getChildCount());

        // Tapping grid cells selects images; tapping a cell in the selected strip removes that
        // image again.
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        idle();
        // The counter reads Image(n) for n selected images.
        assertEquals("Image(2)", counter.getText().toString());
        picker.findViewById(R.id.btnNext).performClick();
        // Two images are too few: Next needs at least three and says so in a toast.
        assertEquals("Select atleast 3 images to create video.", ShadowToast.getTextOfLatestToast());

        strip.getChildAt(0).performClick();
        idle();
        assertEquals("Image(1)", counter.getText().toString());
        assertEquals(1, strip.getChildCount());
        // Clear empties both the global selection and the strip.
        picker.findViewById(R.id.btnClear).performClick();
        idle();
        assertEquals(0, LoveLifeApp.selectedItems.size());
        assertEquals(0, strip.getChildCount());

        for (int i = 0; i < 3; i++) {
            grid.getChildAt(i).performClick();
            idle();
        }
        picker.findViewById(R.id.btnNext).performClick();
        // With three images and an image limit of five, the picker goes on to Activity_VideoCreate
        // and closes.
        waitForStart(Activity_VideoCreate.class);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void backLeavesThePickerAndDropsTheSelection() throws Exception {
        putImages(1);
        Activity_ImagePicker picker = Robolectric.buildActivity(Activity_ImagePicker.class).setup().get();
        ((RecyclerView) picker.findViewById(R.id.mRecyclerViewImageAlbum)).getChildAt(0).performClick();
        assertEquals(1, LoveLifeApp.selectedItems.size());

        // Back also drops the selection, so the next picker starts with nothing chosen.
        picker.findViewById(R.id.imgback).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(0, LoveLifeApp.selectedItems.size());
    }

    @Test
    public void createMakesTheVideoAndOpensTheResult() throws Exception {
        // Three new images go straight into the selection, along with a five-image template.
        pickTemplate("Love Forever", 5, putImages(3));
        Activity_VideoCreate create = Robolectric.buildActivity(Activity_VideoCreate.class).setup().get();
        TextView percentage = create.findViewById(R.id.tvpercentage);
        Intent result = waitForStart(Activity_FinalVideo.class);

        // The percentage text has the form Video Rendering n%, for example Video Rendering 100%.
        assertTrue(percentage.getText().toString().matches("Video Rendering \\d+%"));
        assertTrue(create.isFinishing());
        assertVideo(result.getStringExtra("videoPath"));
        assertEquals("Love Forever", result.getStringExtra("vidname"));
    }

    @Test
    public void moreThanTenImagesRenderInThreeSteps() throws Exception {
        putImages(3);
        // With an image limit of twelve, the picker sends the user to Activity_VideoRender instead
        // of Activity_VideoCreate, even though only three images are chosen.
        LoveLifeApp.imageLimit = 12;
        Activity_ImagePicker picker = Robolectric.buildActivity(Activity_ImagePicker.class).setup().get();
        idle();
        RecyclerView grid = picker.findViewById(R.id.mRecyclerViewImageAlbum);
        for (int i = 0; i < 3; i++) {
            grid.getChildAt(i).performClick();
            idle();
        }
        // images is null because the selection already came from the grid clicks.
        pickTemplate("Heart Beats", 12, null);
        picker.findViewById(R.id.btnNext).performClick();
        Intent render = waitForStart(Activity_VideoRender.class);
        assertTrue(picker.isFinishing());

        Activity_VideoRender renderer = Robolectric.buildActivity(Activity_VideoRender.class, render).setup().get();
        // Right after setup the render is already on step two of three; the test then waits for
        // step three.
        assertEquals("Process Running (2/3)", renderer.statusText.getText().toString());
        waitUntil(() -> renderer.statusText.getText().toString().equals("Process Running (3/3)"));
        Intent result = waitForStart(Activity_FinalVideo.class);
        assertVideo(result.getStringExtra("videoPath"));
    }

    @Test
    public void createdVideosListOpensAVideoAndTheResultSharesIt() throws Exception {
        File saved = new File(NetworkUtil.getFolderPath(RuntimeEnvironment.getApplication().getString(R.string.Lysavefolder)), "Mine01.mp4");
        // A one-second red 64 by 64 clip in yuv420p, a pixel format most players accept, written
        // into the save folder.
        ffmpeg("-f", "lavfi", "-i", "color=c=red:s=64x64:d=1", "-pix_fmt", "yuv420p", "-y", saved.getPath());
        Activity list = Robolectric.buildActivity(Activity_CreatedVideos.class,
                new Intent().putExtra("actname", "Created Videos")).setup().get();
        idle();
        // The only saved video; its row is built in code, without ids.
        ((RecyclerView) list.findViewById(R.id.videorecycler)).getChildAt(0).performClick();
        // A view built again, as on return from the back stack, lists the video once.
        unnamed.VideoListFragment videos = (unnamed.VideoListFragment) ((Activity_CreatedVideos) list).getSupportFragmentManager().findFragmentByTag("list");
        videos.onViewCreated(videos.onCreateView(list.getLayoutInflater(), null, null), null);
        assertEquals(1, videos.videos.size());
        Intent open = waitForStart(Activity_FinalVideo.class);
        assertEquals(saved.getPath(), open.getStringExtra("videoPath"));

        Activity finalVideo = Robolectric.buildActivity(Activity_FinalVideo.class, open).setup().get();
        android.widget.VideoView player = finalVideo.findViewById(R.id.vvfinal);
        // The result screen plays the path it got in its intent.
        assertEquals(saved.getPath(), shadowOf(player).getVideoPath());
        assertTrue(player.isPlaying());
        finalVideo.findViewById(R.id.btnshare).performClick();
        Intent chooser = waitForStart(null);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared stream is a content URI, not a file URI.
        assertEquals("content", ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    /**
     * Writes count solid-color images into Pictures/Test on shared storage and returns them in
     * index order.
     */
    private File[] putImages(int count) throws Exception {
        // The device's shared storage: Robolectric gives getExternalStoragePublicDirectory another root.
        File folder = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/Test");
        folder.mkdirs();
        File[] files = new File[count];
        for (int i = 0; i < count; i++) {
            BufferedImage image = new BufferedImage(48, 64, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 48; x++) {
                for (int y = 0; y < 64; y++) {
                    // Each image gets its own color: i = 0 gives 0x3050A0 and i = 1 gives
                    // 0x7070A0.
                    image.setRGB(x, y, 0x3050A0 + i * 0x402000);
                }
            }
            // Even indexes are written as PNG and odd indexes as JPEG, giving photo0.png,
            // photo1.jpg, photo2.png, so the picker sees both formats.
            files[i] = new File(folder, "photo" + i + (i % 2 == 0 ? ".png" : ".jpg"));
            ImageIO.write(image, i % 2 == 0 ? "png" : "jpg", files[i]);
        }
        return files;
    }

    /** The template globals as the card's button sets them, with the template file in the theme folder. */
    private void pickTemplate(String name, int limit, File[] images) throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        LoveLifeApp.videoName = name;
        LoveLifeApp.imageLimit = limit;
        LoveLifeApp.themeOrder = "1,2,3";
        // The template file is the name plus .webm in the theme folder, the same naming the
        // favourite test uses to mark a video as downloaded.
        LoveLifeApp.currentThemePath = NetworkUtil.getFolderPath(app, app.getString(R.string.Lythemefolder)) + name + ".webm";
        // REPLACE_EXISTING lets the copy succeed even when the file is already there.
        java.nio.file.Files.copy(new File(BackendServer.DATA, "media/template.webm").toPath(),
                new File(LoveLifeApp.currentThemePath).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Robolectric reads no media; the host tells the template's length, as the device would.
        ShadowMediaMetadataRetriever.addMetadata(LoveLifeApp.currentThemePath, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        // Null images leaves the selection exactly as the picker set it.
        if (images != null) {
            for (File file : images) {
                unnamed.ImageItem item = new unnamed.ImageItem();
                item.path = file.getPath();
                LoveLifeApp.selectedItems.add(item);
            }
        }
    }

    private static void assertVideo(String path) throws Exception {
        assertTrue(path, path.endsWith(".mp4"));
        // ffprobe prints only the codec type of the first video stream, so a file without one
        // prints nothing.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0",
                "-show_entries", "stream=codec_type", "-of", "csv=p=0", path).redirectErrorStream(true).start();
        String out = new String(probe.getInputStream().readAllBytes()).trim();
        // Exit code 0 together with the text video means the file holds a readable video stream;
        // stderr is merged into the output, so any error text also breaks the equality check.
        assertEquals(0, probe.waitFor());
        assertEquals("video", out);
    }

    private static void ffmpeg(String... args) throws Exception {
        // -v error limits ffmpeg's output to errors; inheritIO sends that output to the test's
        // console, and a nonzero exit fails the test.
        java.util.List<String> command = new java.util.ArrayList<>(java.util.Arrays.asList("ffmpeg", "-v", "error"));
        command.addAll(java.util.Arrays.asList(args));
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }
}
