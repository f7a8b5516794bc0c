package app.retry;

/**
 * 다시 시도하기 버튼 누르는 것을 감지하는 리스너
 */

public interface RetryClickListener {
    /**
     * Called when the user presses the retry button after a failed request.
     */
    void onClickRetry();
}
