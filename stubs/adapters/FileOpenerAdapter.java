// Stand-in for Glide's FileLoader.Factory wrapping a FileOpener (R8 kind-switch, kind 14).
package adapters;

import files.FileOpener;

public class FileOpenerAdapter {
    public final FileOpener opener;
    public final int kind;

    public FileOpenerAdapter(FileOpener opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }
}
