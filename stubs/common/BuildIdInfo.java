// Stands in for Crashlytics' CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch under R8's name (firebase-crashlytics is not on the class path): one native library's build id for one ABI.
package common;

public final class BuildIdInfo {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BuildIdInfo(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
