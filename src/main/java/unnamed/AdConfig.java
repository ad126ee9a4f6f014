package unnamed;

/**
 * The splash screen stores the fetched ad configuration under this name; the values are the
 * static fields of AppConfig, which the other screens read.
 */
public class AdConfig extends AppConfig {
}
