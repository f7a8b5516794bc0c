/*
 * Callback that receives the ContentCell a user clicked; the implementer decides what the click
 * does.
 */
package app.inject;

import androidx.annotation.NonNull;

import app.content2.ContentCell;

public interface CellClickListener {
  void onClick(@NonNull ContentCell contentCell);
}
