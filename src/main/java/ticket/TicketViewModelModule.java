/*
 * Binds the ticket view model into Hilt's view-model map in the view-model component. Its string
 * key has to equal the class name added to the key set for the lookup to succeed.
 */
package ticket;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.banner.TicketViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class TicketViewModelModule {
    @Binds
    @IntoMap
    @StringKey("com.lorsatra.wplay.ui.banner.TicketViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TicketViewModel ticketViewModel);
}
