// Stand-in for an unattributed (ExoPlayer-like) DRM init data record (PeriodInfo).
package unnamed;

public final class FormatInfo {
}
