// Stands in for lottie's LottieFrameInfo under R8's name (the served class keeps these fields private): the frame a value callback is asked about.
package frames;

public final class FrameInfo {
    public float startFrame;
    public float endFrame;
    public Object startValue;
    public Object endValue;
    public float linearProgress;
    public float interpolatedProgress;
    public float overallProgress;
}
