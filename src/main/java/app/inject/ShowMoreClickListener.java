/*
 * Callback for a show-more click; it receives the section's LibrarySectionType through a parameter
 * named title.
 */
package app.inject;

import androidx.annotation.NonNull;

import hilt.LibrarySectionType;

public interface ShowMoreClickListener {
  void onClickShowMore(@NonNull LibrarySectionType title);
}
