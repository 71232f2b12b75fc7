// Stand-in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback's result method
// (invented name; name clash only with files.FileOpener).
package profile;

public interface FileOpener {
    void setResult(int resultCode, Object data);
}
