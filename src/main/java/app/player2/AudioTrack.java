/*
 * Mutable record describing one media track, such as an audio stream, with identifier, MIME type,
 * codec, language, channel count, video size, bitrate, frame rate, label and a selected flag.
 * Equality, hashing and compareData all cover the full field set, so two tracks only match when
 * every field matches.
 */
package app.player2;



import java.util.Objects;

public class AudioTrack {
    public static final String MEDIA_DATA_ALL = "all";
    public static final String MEDIA_DATA_AUDIO = "audio";
    public static final String MEDIA_DATA_TEXT = "text";
    public static final String MEDIA_DATA_VIDEO = "video";
    public int bitrate;
    public int channelCount;
    public String codec;
    public String formatId;
    public float frameRate;
    public int height;
    public String label;
    public String language;
    public String sampleMimeType;
    public boolean selected;
    public int width;

    /**
     * The id argument is stored as formatId, and selected is not set here, so every new track
     * starts unselected.
     */
    public AudioTrack(String id, String sampleMimeType, String codec, String language, int channelCount, int width, int height, int bitrate, float frameRate, String label) {
        this.sampleMimeType = sampleMimeType;
        this.codec = codec;
        this.language = language;
        this.channelCount = channelCount;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.formatId = id;
        this.frameRate = frameRate;
        this.label = label;
    }


    /**
     * Because it delegates to equals, two otherwise identical tracks differ when only one is
     * selected.
     */
    public boolean compareData(AudioTrack audioTrack) {
        return equals(audioTrack);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // AudioTrack.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AudioTrack audioTrack = (AudioTrack) object;
        // Float.compare treats two NaN frame rates as equal and 0.0f and -0.0f as different;
        // strings go through Objects.equals, so two null labels match.
        return this.channelCount == audioTrack.channelCount && this.width == audioTrack.width && this.bitrate == audioTrack.bitrate && this.height == audioTrack.height && Float.compare(audioTrack.frameRate, this.frameRate) == 0 && this.selected == audioTrack.selected && Objects.equals(this.language, audioTrack.language) && Objects.equals(this.sampleMimeType, audioTrack.sampleMimeType) && Objects.equals(this.codec, audioTrack.codec) && Objects.equals(this.label, audioTrack.label) && Objects.equals(this.formatId, audioTrack.formatId);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, keeping equal tracks on equal hashes;
        // changing any field, selection included, changes the hash, so a track held in a
        // hash-based collection should not be mutated.
        return Objects.hash(this.channelCount, this.width, this.bitrate, this.height, this.frameRate, this.selected, this.language, this.sampleMimeType, this.codec, this.label, this.formatId);
    }

    public String getLanguage() {
        return this.language;
    }

    public String getLabel() {
        return this.label;
    }

    public int getChannelCount() {
        return this.channelCount;
    }

    public String getCodec() {
        return this.codec;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getBitrate() {
        return this.bitrate;
    }

    public float getFrameRate() {
        return this.frameRate;
    }

    public String getFormatId() {
        return this.formatId;
    }

    public String getSampleMimeType() {
        return this.sampleMimeType;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setChannelCount(int channelCount) {
        this.channelCount = channelCount;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setFormatId(String formatId) {
        this.formatId = formatId;
    }

    public void setFrameRate(float frameRate) {
        this.frameRate = frameRate;
    }

    public void setSampleMimeType(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }

    /**
     * Flipping this changes the result of equals and hashCode.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The output opens with the name MediaData, not AudioTrack, and wraps each string field in
     * single quotes; a null field prints as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MediaData{language='");
        sb.append(this.language);
        sb.append('\'');
        sb.append(", channelCount=");
        sb.append(this.channelCount);
        sb.append(", sampleMimeType='");
        sb.append(this.sampleMimeType);
        sb.append('\'');
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", bitrate=");
        sb.append(this.bitrate);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", codec='");
        sb.append(this.codec);
        sb.append('\'');
        sb.append(", label='");
        sb.append(this.label);
        sb.append('\'');
        sb.append(", frameRate=");
        sb.append(this.frameRate);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(", formatId='");
        return sb.append(this.formatId).append("'}").toString();
    }
}
