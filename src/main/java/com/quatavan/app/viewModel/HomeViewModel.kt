/*
 * Drives the home screen from one session id: each token posted to sessionId re-runs the switchMap
 * chains keyed on it, and each chain turns a repository flow or a liveData block into LiveData,
 * run on Dispatchers.IO under viewModelScope. Repository calls receive start, success and error
 * callback objects built from this view model, next to internal MutableLiveData flags for loading,
 * errors, refreshing and toasts. The init block collects userResponseData, packagesInQueue and
 * userLoadLiveData as flows for the view model's whole life, so those requests run without any UI
 * observer. The other chains run only while they are observed. Login and password change follow
 * the same pattern but are keyed by their own request LiveData.
 */
package com.quatavan.app.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.quatavan.app.network.portal.dataobjects.ChangePasswordRequestData
import com.quatavan.app.network.portal.dataobjects.ChangePasswordResponseData
import com.quatavan.app.network.portal.dataobjects.GetAllUser
import com.quatavan.app.network.portal.dataobjects.GetUserLoadResponseData
import com.quatavan.app.network.portal.dataobjects.GetUserResponseData
import com.quatavan.app.network.portal.dataobjects.LoginData
import com.quatavan.app.network.portal.dataobjects.PackageData
import com.quatavan.app.network.portal.dataobjects.SessionIdResponseData
import com.quatavan.app.network.portal.dataobjects.WalletTransactionItem
import com.quatavan.app.repository.AccountsRepository
import com.quatavan.app.repository.PortalEngineRepository
import com.quatavan.app.repository.PrepaidEngineRepository
import com.quatavan.app.repository.WalletEngineRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    private val prepaidEngineRepository: PrepaidEngineRepository,
    private val walletEngineRepository: WalletEngineRepository,
    private val accountsRepository: AccountsRepository,

    internal val portalEngineRepository: PortalEngineRepository

) : ViewModel() {

    /**
     * Has no replay and no buffer, so an emit while nothing collects is dropped, and an emit while
     * a collector is busy suspends until that collector takes the value.
     */
    val event = MutableSharedFlow<HomeViewModelEvent>()

    private val _userFirstName = MutableLiveData("")

    private val _userLastName = MutableLiveData("")

    private val _ipAddress = MutableLiveData("")

    private val _macAddress = MutableLiveData("")

    private val _daxIp = MutableLiveData("")

    private val _activePackageId = MutableLiveData(0L)

    /**
     * Starts as true, and packages re-runs its inner mapping on every value set here, even a
     * repeated one, because LiveData does not filter duplicates.
     */
    private val _packages = MutableLiveData(true)

    /**
     * This flag and the next four are internal rather than private, so any code in the module can
     * post to them; the getters below expose _isLoading and _hasError only as read-only LiveData.
     */
    internal val _isLoading = MutableLiveData(false)

    internal val _toast = MutableLiveData<String>()

    internal val _hasError = MutableLiveData(false)

    internal val _isRefreshing = MutableLiveData(false)

    internal val _requestForPackagesInQueueHasError = MutableLiveData(false)

    private val _hasActivePackage = MutableLiveData(false)

    /**
     * Each collector of this flow adds its own observer to _isRefreshing and receives the current
     * value first.
     */
    val isRefreshing = _isRefreshing.asFlow()

    private val _subscriberId = MutableLiveData(0L)

    /**
     * Root of most chains below: each value posted here by refresh or close re-runs every
     * switchMap keyed on it, and switchMap drops the inner LiveData of the previous id.
     */
    val sessionId: MutableLiveData<String> = MutableLiveData()

    val userResponseData = sessionId.switchMap {
        // An empty id maps to a new MutableLiveData with no value, so getUser is not called and
        // nothing is emitted; any other id starts a getUser flow inside viewModelScope's job,
        // which stops when the view model is cleared or five seconds after its last observer
        // leaves.
        if (it.isEmpty()) MutableLiveData<GetUserResponseData>() else portalEngineRepository
                .getUser(
                        it,
                        HomeViewModelUserResponseDataOnStart(this),
                        HomeViewModelUserResponseDataOnSuccess(this),
                        HomeViewModelUserResponseDataOnError(this)
                )
                .asLiveData(
                        context = viewModelScope.coroutineContext + Dispatchers.IO,
                )
    }

    /**
     * Nested switchMap: a new token rebuilds the inner mapping over _packages, and each _packages
     * value makes PackagesSwitchMapping produce the list for the current token; the result is cast
     * to the declared type.
     */
    val packages: LiveData<List<PackageData>> = sessionId.switchMap { token: String ->
        _packages.switchMap { PackagesSwitchMapping(this, token).apply(it) as LiveData<List<PackageData>> }
    }

    /**
     * Recomputed from each packages list, and only while packagesByCategory itself is observed.
     */
    val packagesByCategory: LiveData<Map<String, List<PackageData>>> =
            packages.map { PackagesByCategoryMapping().apply(it) as Map<String, List<PackageData>> }

    val userLoadLiveData: LiveData<GetUserLoadResponseData> =
            sessionId.switchMap {
                // The liveData builder runs UserLoadLiveDataBlock once per active period for this
                // id, and walletInfo and activePackage return this same object, so the two init
                // collectors share one run of the block.
                liveData(
                        viewModelScope.coroutineContext + Dispatchers.IO,
                        block = UserLoadLiveDataBlock(this, it)
                )
            }

    /**
     * This and activePackage are aliases that return userLoadLiveData itself, so all three always
     * carry the same value.
     */
    val walletInfo get() = userLoadLiveData

    val activePackage get() = walletInfo

    private val _changepasswordRequestData = MutableLiveData<ChangePasswordRequestData>()

    /**
     * Each posted request goes to ChangePasswordSwitchMapping together with the request's own
     * sessionId field, not with the sessionId LiveData, and this runs only while the result is
     * observed.
     */
    internal val _changepasswordSuccessResponseData: LiveData<ChangePasswordResponseData> =
            _changepasswordRequestData.switchMap { ChangePasswordSwitchMapping(this, it.sessionId).apply(it) as LiveData<ChangePasswordResponseData> }

    val loginData = MutableLiveData<LoginData>()

    /**
     * Keyed by loginData rather than sessionId, so each LoginData set while this LiveData is
     * observed starts a login flow, and switchMap drops the previous one.
     */
    val tokenResponseData: LiveData<SessionIdResponseData?> = loginData.switchMap {
        portalEngineRepository
                .login(
                        it,
                        HomeViewModelTokenResponseDataOnStart(this),
                        HomeViewModelTokenResponseDataOnSuccess(this),
                        HomeViewModelTokenResponseDataOnError(this)
                ).asLiveData(
                        context = viewModelScope.coroutineContext + Dispatchers.IO
                )
    }

    /**
     * This and _walletTransactions both call getLatestWalletTransactions for the same id but pass
     * different callback objects, so each one that is observed makes its own request.
     */
    val walletTransactions = sessionId.switchMap {
        portalEngineRepository
                .getLatestWalletTransactions(
                        it,
                        HomeViewModelWalletTransactionsOnStart(this),
                        HomeViewModelWalletTransactionsOnSuccess(this),
                        HomeViewModelWalletTransactionsOnError(this)
                )
                .asLiveData(
                        context = viewModelScope.coroutineContext + Dispatchers.IO
                )
    }

    private val _getAllUser = sessionId.switchMap { sessionId ->
        portalEngineRepository
                .getAllUser(
                        sessionId,
                        HomeViewModel_getAllUserOnStart(this),
                        HomeViewModel_getAllUserOnSuccess(this),
                        HomeViewModel_getAllUserOnError(this)
                )
                .asLiveData(
                        context = viewModelScope.coroutineContext + Dispatchers.IO
                )
    }

    private val _walletTransactions = sessionId.switchMap { sessionId ->
        portalEngineRepository
                .getLatestWalletTransactions(
                        sessionId,
                        HomeViewModel_walletTransactionsOnStart(this),
                        HomeViewModel_walletTransactionsOnSuccess(this),
                        HomeViewModel_walletTransactionsOnError(this)
                )
                .asLiveData(
                        context = viewModelScope.coroutineContext + Dispatchers.IO
                )
    }

    /**
     * Second stage: each user emitted by userResponseData triggers a package-queue request for
     * that user's subscriberId, so no queue is fetched until userResponseData emits.
     */
    val packagesInQueue = userResponseData.switchMap { user ->
        accountsRepository
                .getPackageQueue(
                        user.subscriberId,
                        HomeViewModelPackagesInQueueOnStart(this),
                        HomeViewModelPackagesInQueueOnSuccess(this),
                        HomeViewModelPackagesInQueueOnError(this)
                )
                .asLiveData(
                        context = viewModelScope.coroutineContext + Dispatchers.IO
                )
    }

    /**
     * Collecting through asFlow keeps an observer on each LiveData for the view model's lifetime,
     * and that is what makes these switchMap chains run without the UI; each launch is separate,
     * so a slow collector delays only its own stream.
     */
    init {
        viewModelScope.launch {
            userResponseData.asFlow().collect(UserResponseCollector(this@HomeViewModel))
        }

        viewModelScope.launch {
            packagesInQueue.asFlow().collect(PackagesInQueueCollector(this@HomeViewModel))
        }

        viewModelScope.launch {
            _requestForPackagesInQueueHasError.asFlow().collect(PackagesInQueueErrorCollector(this@HomeViewModel))
        }

        viewModelScope.launch {
            _hasActivePackage.asFlow().collect(HasActivePackageCollector(this@HomeViewModel))
        }

        viewModelScope.launch {
            walletInfo.asFlow().collect(WalletInfoResponseCollector(this@HomeViewModel))
        }

        viewModelScope.launch {
            activePackage.asFlow().collect(ActivePackageCollector(this@HomeViewModel))
        }
    }

    val userFirstName: LiveData<String>
        get() = _userFirstName

    fun getUserLastName(): LiveData<String> {
        return _userLastName
    }

    private fun getIpAddress(): LiveData<String> {
        return _ipAddress
    }

    private fun getMacAddress(): LiveData<String> {
        return _macAddress
    }

    private fun getDaxIp(): LiveData<String> {
        return _daxIp
    }

    private fun getActivePackageId(): LiveData<Long> {
        return _activePackageId
    }

    /**
     * Returns the mutable flag so callers can post to it directly; getHasActivePackage returns the
     * same object typed as read-only.
     */
    fun get_hasActivePackage(): MutableLiveData<Boolean> {
        return _hasActivePackage
    }

    fun getHasActivePackage(): LiveData<Boolean> {
        return _hasActivePackage
    }

    val toast: MutableLiveData<String>
        get() = _toast

    fun isLoading(): LiveData<Boolean> {
        return _isLoading
    }

    /**
     * The property getter would otherwise compile to isLoading() on the JVM and clash with the
     * function above, so it is renamed.
     */
    @get:JvmName("isLoadingLiveData")
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    val hasError: LiveData<Boolean>
        get() = _hasError

    fun getSubscriberId(): LiveData<Long> {
        return _subscriberId
    }

    /**
     * postValue hands the id to the main thread later, so getSubscriberId still reads the old
     * value, 0 at start, straight after this call.
     */
    fun updateSubscriberId(withId: Long) {
        _subscriberId.postValue(withId)
    }

    fun clearError() {
        _hasError.postValue(false)
    }

    fun get_changepasswordRequestData(): MutableLiveData<ChangePasswordRequestData> {
        return _changepasswordRequestData
    }

    fun get_changepasswordSuccessResponseData(): LiveData<ChangePasswordResponseData> {
        return _changepasswordSuccessResponseData
    }

    fun get_getAllUser(): LiveData<List<GetAllUser>> {
        return _getAllUser
    }

    fun get_walletTransactions(): LiveData<List<WalletTransactionItem>> {
        return _walletTransactions
    }

    /**
     * Posting lets refresh and close be called off the main thread; if both run before the main
     * thread dispatches, only the last posted value reaches sessionId and its chains.
     */
    fun refresh(token: String) {
        sessionId.postValue(token)
    }

    /**
     * After the empty id arrives, userResponseData switches to a LiveData that never emits, so
     * packagesInQueue receives no new user either.
     */
    fun close() {
        sessionId.postValue("")
    }

    fun resetActivePackage() {
        _hasActivePackage.postValue(false)
    }

    /**
     * Plain properties, not Compose or LiveData state, so writing them notifies nobody and readers
     * must read them again after a change.
     */
    var selectedItem: Pair<String, WalletTransactionItem>? = null

    var selectedPlan: Pair<String, List<PackageData>>? = null

    val tabSelected = MutableLiveData<String>()

    // The bottom bar's selected tab (its index in ImageTab; the app opens on Home)
    var selectedPage by mutableStateOf(2)

    fun onTabChange(title: String) {
        tabSelected.postValue(title)
    }

    /**
     * selectedPage is Compose state, so this assignment recomposes its readers; unlike the
     * LiveData setters in this class, it is written directly and not posted.
     */
    fun onPageChange(index: Int) {
        selectedPage = index
    }

    /**
     * Logout only clears the session id through close, so loginData, selectedItem, selectedPlan
     * and the page state keep their values.
     */
    fun onLogout() {
        close()
    }

    fun getChangePrivatePassword(changePasswordRequestData: ChangePasswordRequestData) {
        _changepasswordRequestData.postValue(changePasswordRequestData)
    }

    /**
     * Compose state that starts at AccountIdTypeForUpdate.NONE; nothing in this class changes it.
     */
    var accountIdForUpdate by mutableStateOf(AccountIdTypeForUpdate.NONE)
}
