package app.cell.ui

import app.datastore.CellGroup

// Variant 1 of app.cell.ui.CellPredicateLambda.invoke `when (variant)`, moved here verbatim. It casts to
// app.datastore.CellGroup.CellItem with an isPurchased flag, another version's class that stands nowhere
// in the tree (the tree's detail rows are app.detail.actions.CellItem, whose variants carry no common
// isPurchased). Nothing builds CellPredicateLambda.

			// True if any cell is purchased; an empty list gives false. Every element must be a
			// CellItem.
			1 -> cells.any { (it as CellGroup.CellItem).isPurchased }
