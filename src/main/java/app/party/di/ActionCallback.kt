/*
 * Packs many unrelated two-argument lambdas into one Function2, and the constructor Int picks the
 * branch that invoke runs. Each branch casts both arguments to the types it expects, so using the
 * wrong kind at a call site throws ClassCastException. The branches form groups: a list equality
 * check, comparators over map entries, cash plans and tickets, fragment-adding actions that take a
 * FragmentTransaction and container id, a pass-through, and many that only cast and return Unit.
 * Fragment branches call add without committing, so whoever owns the transaction must commit it.
 */
package app.party.di

import androidx.fragment.app.FragmentTransaction
import android.os.Bundle
import app.party.PartyCellEntity
import app.tv.injection.TvHomeFragment
import app.tv.injection.TvLibraryFragment as TvLibraryFragmentTarget
import app.profile.actions.ProfileMode
import app.detail.actions.CellItem
import com.lorsatra.domain.cell.entity.cell.BannerCell
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.remote.tv.purchase.plan.PurchasableTicket
import com.lorsatra.wplay.activity.NavAction
import com.lorsatra.wplay.tv.fragment.TvBridgeFragment
import com.lorsatra.wplay.tv.fragment.TvMobileUpgradeFragment
import com.lorsatra.wplay.tv.fragment.draverix.DraverixWelcomeFragment as IntroFragment
import com.lorsatra.wplay.tv.fragment.draverix.DraverixBillingInfoWithActionFragment as PlaceholderFragment
import app.cash.model.CashPlan
import theater2.TheaterCell as CellList
import android.view.View

// Shared two-argument callback; kind selects which behaviour runs.
class ActionCallback(private val kind: Int) : Function2<Any, Any, Any> {

    /**
     * The result type depends on kind (Boolean, Unit, Int, a NavAction or a cell id), so each
     * caller must cast the Any it gets back to what its branch yields.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        return when (kind) {
            0 -> {
                // List casts are unchecked at runtime because of erasure, so only the List type is
                // verified here and element types are not.
                p1 as List<PartyCellEntity>
                p2 as List<PartyCellEntity>
                // The size check comes first because zip stops at the shorter list: for [a, b]
                // against [a], zip yields one equal pair, and without this guard the two lists
                // would count as equal.
                if (p1.size != p2.size) {
                    false
                } else {
                    p1.zip(p2).all { (old, new) ->
                        old == new
                    }
                }
            }
            // This branch and the other Unit-returning ones act only as type checks: each cast
            // throws ClassCastException on a mismatch, and nothing else happens.
            1 -> {
                p1 as String
                p2 as String
                Unit
            }
            2 -> {
                p1 as String
                p2 as String
                Unit
            }
            3 -> {
                p1 as String
                p2 as String
                Unit
            }
            4 -> {
                p1 as String
                p2 as String
                Unit
            }
            5 -> {
                p1 as Relation
                p2 as BannerCell.Stats
                Unit
            }
            6 -> {
                p1 as CellItem.Episode
                p2 as Boolean
                Unit
            }
            7 -> {
                p1 as CellItem.Episode
                p2 as Boolean
                Unit
            }
            // Adds by class with null arguments, so the FragmentManager creates the fragment
            // itself; the transaction is not committed here.
            8 -> {
                (p1 as FragmentTransaction).add(p2 as Int, TvHomeFragment::class.java, null)
                Unit
            }
            9 -> {
                p1 as FragmentTransaction
                p2 as Int
                // Adds an instance so that fromMain and the bridge_type argument can be set first;
                // branches 10, 11, 12 and 16 repeat this and differ only in the BridgeType they
                // store.
                p1.add(p2, TvBridgeFragment().also {
                    it.fromMain = true
                    it.arguments = Bundle().apply {
                        putSerializable(
                            "bridge_type",
                            TvBridgeFragment.BridgeType.PURCHASE
                        )
                    }
                }, null)
                Unit
            }
            10 -> {
                p1 as FragmentTransaction
                p2 as Int
                p1.add(p2, TvBridgeFragment().also {
                    it.fromMain = true
                    it.arguments = Bundle().apply {
                        putSerializable(
                            "bridge_type",
                            TvBridgeFragment.BridgeType.RETRY_PAYMENT
                        )
                    }
                }, null)
                Unit
            }
            11 -> {
                p1 as FragmentTransaction
                p2 as Int
                p1.add(p2, TvBridgeFragment().also {
                    it.fromMain = true
                    it.arguments = Bundle().apply {
                        putSerializable("bridge_type", TvBridgeFragment.BridgeType.SIGN_UP)
                    }
                }, null)
                Unit
            }
            12 -> {
                p1 as FragmentTransaction
                p2 as Int
                p1.add(p2, TvBridgeFragment().also {
                    it.fromMain = true
                    it.arguments = Bundle().apply {
                        putSerializable("bridge_type", TvBridgeFragment.BridgeType.LOG_IN)
                    }
                }, null)
                Unit
            }
            13 -> {
                p1 as FragmentTransaction
                p2 as Int
                p1.add(p2, IntroFragment::class.java, null)
                Unit
            }
            14 -> {
                p1 as FragmentTransaction
                p2 as Int
                p1.add(p2, PlaceholderFragment::class.java, null)
                Unit
            }
            15 -> {
                p1 as FragmentTransaction
                p2 as Int
                p1.add(p2, TvLibraryFragmentTarget::class.java, null)
                Unit
            }
            16 -> {
                p1 as FragmentTransaction
                p2 as Int
                p1.add(p2, TvBridgeFragment().also {
                    it.fromMain = true
                    it.arguments = Bundle().apply {
                        putSerializable("bridge_type", TvBridgeFragment.BridgeType.UPGRADE)
                    }
                }, null)
                Unit
            }
            17 -> {
                p1 as FragmentTransaction
                p2 as Int
                // Sets isFromMain on the upgrade fragment but attaches no arguments bundle, unlike
                // the bridge branches.
                p1.add(p2, TvMobileUpgradeFragment().also {
                    it.isFromMain = true
                }, null)
                Unit
            }
            18 -> {
                p1 as NavAction
                p2 as Unit
                // Returns the NavAction unchanged, and the second argument must be Unit or the
                // cast fails.
                p1
            }
            19 -> {
                p1 as Map.Entry<String, *>
                p2 as Map.Entry<String, *>
                // Orders entries by key in String natural order and ignores the values, so an
                // entry keyed "a" against one keyed "b" gives a negative result.
                p1.key.compareTo(p2.key)
            }
            20 -> {
                p1 as Int
                p2 as ProfileMode
                Unit
            }
            21 -> {
                p1 as Int
                p2 as ProfileMode
                Unit
            }
            22 -> {
                p1 as Int
                p2 as Int
                Unit
            }
            23 -> {
                p1 as String
                p2 as List<*>
                Unit
            }
            24 -> {
                p1 as String
                p2 as String
                Unit
            }
            25 -> {
                p1 as String
                p2 as String
                Unit
            }
            26 -> {
                p1 as Int
                p2 as View
                Unit
            }
            27 -> {
                p1 as Int
                p2 as CellList.EpicCell
                // Ignores the Int and returns the cell's id, so the result depends only on the
                // cell.
                p2.id
            }
            28 -> {
                p1 as CashPlan
                p2 as CashPlan
                // Boolean comparison puts false before true, so a plan with a non-empty label
                // sorts first: label "x" gives false, a null label gives true, and
                // false.compareTo(true) is negative.
                p1.specialLabel.isNullOrEmpty().compareTo(p2.specialLabel.isNullOrEmpty())
            }
            else -> {
                // Every kind outside 0 to 28, including negative ones, lands here and is treated
                // as a ticket comparison, which throws on the cast unless both arguments are
                // PurchasableTicket.
                p1 as PurchasableTicket
                p2 as PurchasableTicket
                // Sorts by month in ascending order: 12 against 3 gives 9, which places the
                // 12-month ticket after the 3-month one.
                p1.month - p2.month
            }
        }
    }
}
