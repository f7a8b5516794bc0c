package app.device4

import android.view.View

/**
 * وصل به هر نوع View برای جلوگیری از کلیک پشت سرهم
 * @param intervalMs فاصله زمانی بلوک کردن کلیک‌ها (پیش‌فرض 300ms)
 * @param action تابعی که باید بعد از کلیک اجرا شود
 */
fun View.onThrottleClick(
	intervalMs: Long = 300L,
	action: (View) -> Unit,
) {
	// Replaces any click listener already set on the view.
	setOnClickListener(
		ThrottledClickListener(
			onClickListener = View.OnClickListener { v -> action(v) },
			intervalMs = intervalMs,
		),
	)
}

fun View.onThrottleClick(
	action: (View) -> Unit  // Lambda
) {
	// Forwards to the overload taking the lambda first, with the same 300ms default.
	onThrottleClick(action, 300L)
}

fun View.onThrottleClick(
	action: (View) -> Unit,  // Lambda
	intervalMs: Long = 300L
) {
	setOnClickListener(
		ThrottledClickListener(
			onClickListener = action,  // ✅ Lambda به عنوان OnClickListener
			intervalMs = intervalMs
		)
	)
}
