package unnamed;

/** A created video on the device, or an ad marker between them in the created-videos list. */
public class VideoItem {
    public boolean isAd;
    public String adKind;
    public String title;
    public String path;
    public String previewPath;

    public VideoItem() {
    }

    /**
     * Ad marker: title and both paths stay null, so readers check isAd first.
     */
    public VideoItem(boolean isAd, String adKind) {
        this.isAd = isAd;
        this.adKind = adKind;
    }
}
