/*
 * Stand-in for the online recognition service, which can't be had here. It answers from the
 * frame it gets: the frame's size and the mean brightness of its luminance plane, with the type.
 */
package recognition;

public final class RecognitionService {
    /**
     * frame is a preview frame in NV21: width * height luminance bytes come first.
     */
    public static String recognize(byte[] frame, int width, int height, int type) {
        int pixels = Math.min(frame.length, width * height);
        long sum = 0;
        for (int i = 0; i < pixels; i++) {
            sum += frame[i] & 0xFF;
        }
        long brightness = pixels == 0 ? 0 : sum / pixels;
        return "识别类型" + type + "：" + width + "×" + height + "，平均亮度 " + brightness;
    }
}
