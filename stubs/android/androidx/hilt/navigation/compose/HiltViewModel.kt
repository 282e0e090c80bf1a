// Stand-in for androidx.hilt:hilt-navigation-compose's hiltViewModel(). The only served release (1.2.0) calls a
// Hilt API that hilt-android 2.42 lacks (HiltViewModelFactory.createInternal(Activity, Factory)), and 2.42 is the
// version the tree's Dagger component is written against. This does the same through 2.42's own factory.
package androidx.hilt.navigation.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

// A view model of the nearest owner; a navigation destination's comes from the activity's Hilt component.
@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null
): VM = viewModel(viewModelStoreOwner, key, factory = createHiltViewModelFactory(viewModelStoreOwner))

// Outside a destination the owner's own default factory is Hilt's already (the activity's).
@Composable
@PublishedApi
internal fun createHiltViewModelFactory(owner: ViewModelStoreOwner): ViewModelProvider.Factory? =
    if (owner is NavBackStackEntry) {
        HiltViewModelFactory.createInternal(
            LocalContext.current.activity(), owner, owner.arguments, owner.defaultViewModelProviderFactory
        )
    } else null

@PublishedApi
internal fun Context.activity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.activity()
    else -> error("hiltViewModel() needs an Activity context, got $this")
}
