// Stand-in for PRDownloader's DownloadRequestBuilder: the URL and the folder and name of the file to write.
package unnamed;

public final class DownloadTaskBuilder {
    final String url;
    final String dirPath;
    final String fileName;

    public DownloadTaskBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
