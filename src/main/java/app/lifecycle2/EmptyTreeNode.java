/*
 * A request-manager tree node with no descendants. getDescendants returns the shared immutable
 * empty set from Collections.
 */
package app.lifecycle2;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

public final class EmptyTreeNode implements RequestManagerTreeNode {

  @Override
  @NonNull
  public Set<RequestManager> getDescendants() {
    return Collections.emptySet();
  }
}
