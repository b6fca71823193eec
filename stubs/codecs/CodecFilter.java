// Stands in for the media codec list interface the app's MultiStateHolder implements.
package codecs;

import android.media.MediaCodecInfo;

public interface CodecFilter {
    MediaCodecInfo getCodecInfoAt(int index);

    int getCodecCount();

    boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isModernApi();
}
