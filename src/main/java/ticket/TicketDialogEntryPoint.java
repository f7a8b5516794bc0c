/*
 * Hilt entry point in the fragment component; the ticket dialog's base class casts its component
 * to this type to inject the dialog.
 */
package ticket;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TicketDialog.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface TicketDialogEntryPoint {
    void injectTicketDialogFragment(TicketDialog ticketDialog);
}
