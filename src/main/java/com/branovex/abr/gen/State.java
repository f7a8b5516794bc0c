/*
 * Input and bookkeeping record that CommonAbr.evaluate and abortDownload receive. It holds
 * playback position, buffer levels, bitrate indices, counters, the format list, chunk sizes and a
 * statistics map, each with a getter and setter forwarded to abrJNI with this object's handle.
 * Containers come back in two ways: getFormats wraps a pointer it does not own, while
 * getChunkSizeBytes, getStatistics and getStatisticsKeys return owned wrappers. Container setters
 * pass only the argument's handle, not the Java object.
 */
package com.branovex.abr.gen;

public class State {
  /**
   * Zero after delete, yet every accessor still forwards it, so any call after delete reaches
   * abrJNI with handle 0.
   */
  private transient long handle;
  protected transient boolean owned;

  /**
   * With ownHandle false, delete only zeroes the handle and never calls delete_State.
   */
  protected State(long handle, boolean ownHandle) {
    this.owned = ownHandle;
    this.handle = handle;
  }

  /**
   * Null yields 0, which CommonAbr forwards for a missing state.
   */
  protected static long getHandle(State obj) {
    return (obj == null) ? 0 : obj.handle;
  }

  /**
   * owned is cleared before delete_State, so a later finalize cannot release twice.
   */
  public synchronized void delete() {
    if (handle != 0L) {
      if (owned) {
        owned = false;
        abrJNI.delete_State(handle);
      }
      handle = 0L;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Sends both the Format's handle and the object, and a null format gives handle 0.
   */
  public void addFormat(Format format) {
    abrJNI.State_addFormat(handle, this, Format.getHandle(format), format);
  }

  public void clear() {
    abrJNI.State_clear(handle, this);
  }

  public void clearFormats() {
    abrJNI.State_clearFormats(handle, this);
  }

  public int getAbortedDownloadCount() {
    return abrJNI.State_abortedDownloadCount_get(handle, this);
  }

  public long getChunkLengthMs() {
    return abrJNI.State_chunkLengthMs_get(handle, this);
  }

  /**
   * Wrapped with owned set to true, so each call builds a separate wrapper that releases its own
   * result on delete or finalize.
   */
  public ChunkSizeVector getChunkSizeBytes() {
    return new ChunkSizeVector(abrJNI.State_chunkSizeBytes_get(handle, this), true);
  }

  public int getCurrentBitrateIdx() {
    return abrJNI.State_currentBitrateIdx_get(handle, this);
  }

  /**
   * A separate field from currentBufferSizeMs. Each is read and set on its own, and nothing here
   * keeps the two in step.
   */
  public double getCurrentBufferSize() {
    return abrJNI.State_currentBufferSize_get(handle, this);
  }

  public long getCurrentBufferSizeMs() {
    return abrJNI.State_currentBufferSizeMs_get(handle, this);
  }

  public double getDownloadTimeFactor() {
    return abrJNI.State_downloadTimeFactor_get(handle, this);
  }

  public long getDurationMs() {
    return abrJNI.State_durationMs_get(handle, this);
  }

  public long getEvaluationCounter() {
    return abrJNI.State_evaluationCounter_get(handle, this);
  }

  /**
   * A zero pointer returns null rather than a wrapper.
   */
  public FormatVector getFormats() {
    long cPtr = abrJNI.State_formats_get(handle, this);
    // owned is false, so deleting or finalizing the returned FormatVector never releases this
    // pointer.
    return (cPtr == 0) ? null : new FormatVector(cPtr, false);
  }

  public boolean getIsPlaying() {
    return abrJNI.State_isPlaying_get(handle, this);
  }

  public boolean getIsSeeking() {
    return abrJNI.State_isSeeking_get(handle, this);
  }

  public long getLastBufferSizeMs() {
    return abrJNI.State_lastBufferSizeMs_get(handle, this);
  }

  public long getLastSegmentDownloadMs() {
    return abrJNI.State_lastSegmentDownloadMs_get(handle, this);
  }

  public long getLoadDelayMs() {
    return abrJNI.State_loadDelayMs_get(handle, this);
  }

  public long getMaxAllowedBitrateKbps() {
    return abrJNI.State_maxAllowedBitrateKbps_get(handle, this);
  }

  /**
   * An int field, distinct from the long maxBufferSizeMs. The two are set independently.
   */
  public int getMaxBufferSize() {
    return abrJNI.State_maxBufferSize_get(handle, this);
  }

  public long getMaxBufferSizeMs() {
    return abrJNI.State_maxBufferSizeMs_get(handle, this);
  }

  public long getNowMs() {
    return abrJNI.State_nowMs_get(handle, this);
  }

  public double getPlaybackSpeed() {
    return abrJNI.State_playbackSpeed_get(handle, this);
  }

  public long getPlayheadMs() {
    return abrJNI.State_playheadMs_get(handle, this);
  }

  public int getPreviousBitrateIdx() {
    return abrJNI.State_previousBitrateIdx_get(handle, this);
  }

  public int getQualitySwitchCount() {
    return abrJNI.State_qualitySwitchCount_get(handle, this);
  }

  public long getSafeBufferSizeMs() {
    return abrJNI.State_safeBufferSizeMs_get(handle, this);
  }

  public long getSeekRangeEndMs() {
    return abrJNI.State_seekRangeEndMs_get(handle, this);
  }

  /**
   * Owned like getChunkSizeBytes, so the returned map is released by its own wrapper, apart from
   * this State.
   */
  public StatisticsMap getStatistics() {
    return new StatisticsMap(abrJNI.State_statistics_get(handle, this), true);
  }

  /**
   * Count plus getStatisticsKey give key-by-key access without building the StatisticsKeyVector
   * that getStatisticsKeys returns. The index is a long, like the count.
   */
  public long getStatisticsCount() {
    return abrJNI.State_getStatisticsCount(handle, this);
  }

  public String getStatisticsKey(long index) {
    return abrJNI.State_getStatisticsKey(handle, this, index);
  }

  /**
   * Each call returns a new owned wrapper.
   */
  public StatisticsKeyVector getStatisticsKeys() {
    return new StatisticsKeyVector(abrJNI.State_getStatisticsKeys(handle, this), true);
  }

  public double getStatisticsValue(String key) {
    return abrJNI.State_getStatisticsValue(handle, this, key);
  }

  public String getTriggerReason() {
    return abrJNI.State_triggerReason_get(handle, this);
  }

  /**
   * Takes a single chunk size in bytes, unlike setChunkSizeBytes, which sets the whole vector
   * field.
   */
  public void putChunkStats(long chunkSizeBytes) {
    abrJNI.State_putChunkStats(handle, this, chunkSizeBytes);
  }

  public void setAbortedDownloadCount(int value) {
    abrJNI.State_abortedDownloadCount_set(handle, this, value);
  }

  public void setChunkLengthMs(long value) {
    abrJNI.State_chunkLengthMs_set(handle, this, value);
  }

  /**
   * Only ChunkSizeVector.getHandle(value) is sent, not the object, unlike addFormat.
   */
  public void setChunkSizeBytes(ChunkSizeVector value) {
    abrJNI.State_chunkSizeBytes_set(handle, this, ChunkSizeVector.getHandle(value));
  }

  public void setCurrentBitrateIdx(int value) {
    abrJNI.State_currentBitrateIdx_set(handle, this, value);
  }

  public void setCurrentBufferSize(double value) {
    abrJNI.State_currentBufferSize_set(handle, this, value);
  }

  public void setCurrentBufferSizeMs(long value) {
    abrJNI.State_currentBufferSizeMs_set(handle, this, value);
  }

  public void setDownloadTimeFactor(double value) {
    abrJNI.State_downloadTimeFactor_set(handle, this, value);
  }

  public void setDurationMs(long value) {
    abrJNI.State_durationMs_set(handle, this, value);
  }

  public void setEvaluationCounter(long value) {
    abrJNI.State_evaluationCounter_set(handle, this, value);
  }

  /**
   * As with the other container setters, only the vector's handle is passed.
   */
  public void setFormats(FormatVector value) {
    abrJNI.State_formats_set(handle, this, FormatVector.getHandle(value));
  }

  public void setIsPlaying(boolean value) {
    abrJNI.State_isPlaying_set(handle, this, value);
  }

  public void setIsSeeking(boolean value) {
    abrJNI.State_isSeeking_set(handle, this, value);
  }

  public void setLastBufferSizeMs(long value) {
    abrJNI.State_lastBufferSizeMs_set(handle, this, value);
  }

  public void setLastSegmentDownloadMs(long value) {
    abrJNI.State_lastSegmentDownloadMs_set(handle, this, value);
  }

  public void setLoadDelayMs(long value) {
    abrJNI.State_loadDelayMs_set(handle, this, value);
  }

  public void setMaxAllowedBitrateKbps(long value) {
    abrJNI.State_maxAllowedBitrateKbps_set(handle, this, value);
  }

  public void setMaxBufferSize(int value) {
    abrJNI.State_maxBufferSize_set(handle, this, value);
  }

  public void setMaxBufferSizeMs(long value) {
    abrJNI.State_maxBufferSizeMs_set(handle, this, value);
  }

  public void setNowMs(long value) {
    abrJNI.State_nowMs_set(handle, this, value);
  }

  public void setPlaybackSpeed(double value) {
    abrJNI.State_playbackSpeed_set(handle, this, value);
  }

  public void setPlayheadMs(long value) {
    abrJNI.State_playheadMs_set(handle, this, value);
  }

  public void setPreviousBitrateIdx(int value) {
    abrJNI.State_previousBitrateIdx_set(handle, this, value);
  }

  public void setQualitySwitchCount(int value) {
    abrJNI.State_qualitySwitchCount_set(handle, this, value);
  }

  public void setSafeBufferSizeMs(long value) {
    abrJNI.State_safeBufferSizeMs_set(handle, this, value);
  }

  public void setSeekRangeEndMs(long value) {
    abrJNI.State_seekRangeEndMs_set(handle, this, value);
  }

  /**
   * Only the map's handle goes to abrJNI.
   */
  public void setStatistics(StatisticsMap value) {
    abrJNI.State_statistics_set(handle, this, StatisticsMap.getHandle(value));
  }

  public void setTriggerReason(String value) {
    abrJNI.State_triggerReason_set(handle, this, value);
  }

  /**
   * This constructor always owns its native State, so delete or finalize passes it to
   * delete_State.
   */
  public State() {
    this(abrJNI.new_State(), true);
  }

}
