package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ImageItem;

/**
 * The picker's albums: every folder of the shared storage that holds images, by folder name, and
 * the album the grid shows. Read once and kept until clear().
 */
public class ImageCache {
    /**
     * A LinkedHashMap keeps scan order, so the first album is the first folder found with images.
     */
    public static final Map<String, List<ImageItem>> albums = new LinkedHashMap<>();
    public static String currentAlbum;

    public static Map<String, List<ImageItem>> getAlbums() {
        // An empty map means a new scan, so storage without images is walked again on every call.
        if (albums.isEmpty()) {
            scan(Environment.getExternalStorageDirectory());
            if (!albums.isEmpty()) {
                currentAlbum = albums.keySet().iterator().next();
            }
        }
        return albums;
    }

    /** The images of the album the grid shows. */
    public static List<ImageItem> getImages() {
        List<ImageItem> images = getAlbums().get(currentAlbum);
        return images == null ? new ArrayList<ImageItem>() : images;
    }

    /** Hidden folders (the app's own caches among them) are skipped. */
    public static void scan(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Lower-casing makes the extension test ignore case, so ".JPG" counts.
            String name = file.getName().toLowerCase();
            if (name.startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                scan(file);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp")) {
                // Albums are keyed by folder name alone, so two folders named "Camera" in
                // different places merge into one album.
                List<ImageItem> album = albums.get(folder.getName());
                if (album == null) {
                    album = new ArrayList<>();
                    albums.put(folder.getName(), album);
                }
                ImageItem item = new ImageItem();
                item.path = file.getAbsolutePath();
                album.add(item);
            }
        }
    }

    public static void clear() {
        albums.clear();
        currentAlbum = null;
    }
}
