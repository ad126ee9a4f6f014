package unnamed;

/**
 * A downloaded template (a row of table tablemytemplate), or an ad row made with
 * TemplateItem(true, kind).
 */
public class TemplateItem {
    public boolean isAd;
    public String adKind;

    public String id;
    public String name;
    public String views;
    public String downloads;
    // Number of images the template takes.
    public String imageLimit;
    // Comma-separated order of the template's images.
    public String themeOrder;
    public String thumbUrl;
    public String videoUrl;
    public String webmUrl;

    /**
     * With no arguments, isAd stays false and every field stays null.
     */
    public TemplateItem() {
    }

    /**
     * Ad rows leave all template fields null.
     */
    public TemplateItem(boolean isAd, String adKind) {
        this.isAd = isAd;
        this.adKind = adKind;
    }
}
