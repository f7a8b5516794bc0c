/*
 * Holds one deferred composable call. Each constructor records a kind code, packs up to four
 * captured arguments into the untyped slots first to fourth, and stores two integer flag words.
 * invoke later reads those slots back according to kind and casts each one to the type its callee
 * expects. Every field is a val that is set once, so each invocation replays the same arguments.
 * The slot a value lands in depends on which constructor overload was chosen, not on the
 * parameter's name.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.lorsatra.tv.theater.TheaterHomeViewModel
import app.player4.PlayerControllerEvents
import app.player4.PlayerThumbnail
import app.comment3.MaltTicketCellCompose

/**
 * 재구성 시 다시 호출되는 여러 컴포저블 람다를 하나로 합친 디스패처.
 *
 * - `kind` 값에 따라 어느 컴포저블을 다시 호출할지 정한다.
 * - 캡처한 인자는 `first`, `second`, `third`, `fourth` 필드에 담는다.
 * - `changed`는 보통 원래의 changed 플래그, `defaults`는 기본값 마스크다.
 *   단, `kind` 25와 28에서는 `changed`가 첫 번째 정수 인자이고 `defaults`가 changed 플래그다.
 */
@Suppress("all")
class ComposeDispatcher : @Composable () -> Unit {
    /**
     * The fixed constructors set 11, 13, 17, 25 or 28. The overloads that take a kind parameter
     * store whatever code the caller passes, without checking it.
     */
    @JvmField val kind: Int
    @JvmField val changed: Int
    /**
     * The slots are typed Any?, so a mismatch between what a constructor stored and what invoke
     * casts shows up only as a ClassCastException when invoke runs.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val defaults: Int

    /**
     * Sets kind 28. first must be non-null, while second, third and fourth may be null and are
     * kept exactly as given.
     */
    constructor(changed: Int, defaults: Int, first: String, second: String?, third: String?, fourth: String?) {
        kind = 28
        this.changed = changed
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.defaults = defaults
    }

    /**
     * The kind 11 casts mirror the kind 11 constructor's layout: title in first, button in second,
     * the optional string in fourth and the modifier in third. For example, a dispatcher built
     * with a null modifier composes the cell with the plain Modifier.
     */
    @Composable
    override fun invoke(): Unit = when (kind) {
        // changed and defaults are kept from the restart form and not read; a null Modifier is
        // the callee's default.
        11 -> MaltTicketCellCompose(
            first as AnnotatedString,
            second as AnnotatedString,
            fourth as AnnotatedString?,
            third as Modifier? ?: Modifier,
        )

        // The other kinds restart composables the tree holds in their Kotlin form (the compose compiler restarts
        // those itself); their branches wait verbatim in ComposeDispatcher.2.kt.
        else -> Unit
    }

    /**
     * Arguments are not stored in declaration order: thumbnail goes to first and onFocusChanged
     * goes to second.
     */
    constructor(
        index: Int,
        onFocusChanged: Function1<*, *>,
        thumbnail: PlayerThumbnail,
        controllerEvent: PlayerControllerEvents,
        onClickThumbnail: Function1<*, *>,
        changed: Int,
    ) {
        kind = 25
        this.changed = index
        this.second = onFocusChanged
        this.first = thumbnail
        this.third = controllerEvent
        this.fourth = onClickThumbnail
        this.defaults = changed
    }

    /**
     * When the fourth argument is a Function1 or a null literal, overload resolution prefers the
     * more specific constructor below, which stores that value in second. Only other Function
     * types reach this constructor's fourth slot.
     */
    constructor(
        modifier: Modifier?,
        second: Any?,
        first: Any?,
        fourth: Function<*>?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.third = modifier
        this.second = second
        this.first = first
        this.fourth = fourth
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        modifier: Modifier?,
        first: Any?,
        fourth: Any?,
        second: Function1<*, *>?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.third = modifier
        this.first = first
        this.fourth = fourth
        this.second = second
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        title: AnnotatedString,
        button: AnnotatedString,
        fourth: AnnotatedString?,
        modifier: Modifier?,
        changed: Int,
        defaults: Int,
    ) {
        kind = 11
        this.first = title
        this.second = button
        this.fourth = fourth
        this.third = modifier
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * As in every constructor that takes a Modifier, the modifier is placed in third whatever its
     * position in the argument list.
     */
    constructor(
        first: Any?,
        modifier: Modifier?,
        second: Any?,
        fourth: Any?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.third = modifier
        this.second = second
        this.fourth = fourth
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Each argument goes to the slot of the same name.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        changed: Int,
        defaults: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changed = changed
        this.defaults = defaults
    }

    // marker는 값을 쓰지 않고 위 생성자와 구분하는 데만 쓰인다.
    constructor(
        third: Any?,
        first: Any?,
        second: Any?,
        fourth: Any?,
        changed: Int,
        defaults: Int,
        kind: Int,
        marker: Boolean,
    ) {
        // The argument listed first lands in third, and marker is never stored.
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
        this.fourth = fourth
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Kind 17 stores badges in first and the image URL in second, the reverse of the parameter
     * order.
     */
    constructor(
        imageUrl: String,
        badges: List<*>,
        onClick: Function0<*>,
        modifier: Modifier?,
        changed: Int,
        defaults: Int,
    ) {
        kind = 17
        this.second = imageUrl
        this.first = badges
        this.fourth = onClick
        this.third = modifier
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Kind 13 places the view model last, in fourth, and that value may be null.
     */
    constructor(
        navigate: Function1<*, *>,
        certificationAdult: Function1<*, *>,
        onBackPressed: Function0<*>,
        viewModel: TheaterHomeViewModel?,
        changed: Int,
        defaults: Int,
    ) {
        kind = 13
        this.second = navigate
        this.first = certificationAdult
        this.third = onBackPressed
        this.fourth = viewModel
        this.changed = changed
        this.defaults = defaults
    }
}
