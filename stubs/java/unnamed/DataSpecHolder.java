// Stand-in for ExoPlayer DataSpec: names the data a DataSourceContext opens.
package unnamed;

public final class DataSpecHolder {
}
