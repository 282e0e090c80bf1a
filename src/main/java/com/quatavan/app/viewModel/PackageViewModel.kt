/*
 * Drives package purchase, activation, upgrade lookups and network checks for the UI. Each public
 * method only posts a request object into a LiveData, and a switchMap turns that request into a
 * repository Flow collected on the IO dispatcher. The repository callbacks toggle the shared
 * loading flag and set a per-call error flag. Coroutines started in init observe every private
 * response and error source, clear the loading flag and hand each value to its collector's emit
 * along with this ViewModel. Two probe methods open an HTTP connection inside doAsync and post a
 * boolean that follows the same collector path.
 */
package com.quatavan.app.viewModel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.quatavan.app.customClass.doAsync
import com.quatavan.app.network.accounts.dataobjects.GetIpMacRequestData
import com.quatavan.app.network.accounts.dataobjects.GetUserNetworkConfigurationRequestData
import com.quatavan.app.network.portal.dataobjects.ActivatePackageMobileRequestData
import com.quatavan.app.network.portal.dataobjects.ActivatePackageRequestData
import com.quatavan.app.network.portal.dataobjects.BuyPackageRequestData
import com.quatavan.app.network.portal.dataobjects.GetUpgradedPackage
import com.quatavan.app.network.portal.dataobjects.QueueActivatePackageRequestData
import com.quatavan.app.repository.AccountsRepository
import com.quatavan.app.repository.PortalEngineRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Property initializers run in declaration order before the init block, so every switchMap source
 * below already exists when init starts collecting them.
 */
@HiltViewModel
class PackageViewModel @Inject constructor(private val portalRepository: PortalEngineRepository, private val accountsRepository: AccountsRepository) :
    ViewModel() {
    /**
     * One flag shared by every request and probe: onStart and the probes set it true, while
     * onSuccess and each collected result set it false. With overlapping calls it shows whichever
     * post landed last.
     */
    internal val _isLoading = MutableLiveData<Boolean>(false)
    internal val _uiState = MutableStateFlow(PackageUIState())
    internal val _errorMessage = MutableLiveData("")

    /**
     * Read-only view of _uiState, so only code holding the mutable flow can change it.
     */
    val uiState = _uiState.asStateFlow()

    /**
     * Created with no replay and no buffer, so a value emitted while nobody collects is dropped,
     * not stored.
     */
    val event = MutableSharedFlow<PackageUIEvent>()

    /**
     * Combined flag: each init collector sets it true when its own per-call error flag becomes
     * true.
     */
    internal val _hasError = MutableLiveData(false)
    internal val _activatePackageUsingMobileApiHasError = MutableLiveData(false)


    private val _hasInternet = MutableLiveData(false)
    private val _isConnectedToQuatavan = MutableLiveData(false)
    private val _toast = MutableLiveData<String>()

    val packageData = MutableLiveData<GetUpgradedPackage>()
    /**
     * Posting into packageData starts a fresh repository call, and switchMap stops forwarding the
     * previous call's LiveData, so only the latest request's results come out. Unlike the private
     * responses, this one is not collected in init, so the call runs only while something outside
     * observes it.
     */
    val getUpgradedPackage = packageData.switchMap { packageName ->
        portalRepository.getUpgradedPackage(
            packageName,
            onStart = { _isLoading.postValue(true) },
            onSuccess = { _isLoading.postValue(false) },
            onError = {
                _errorMessage.postValue(it.toString())
                _hasError.postValue(true)
            }
        ).asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
    }


    private val _activatePackageUsingMobileRequestData = MutableLiveData<ActivatePackageMobileRequestData>()
    /**
     * Same request-to-response pattern as above. The callbacks run under Dispatchers.IO, which is
     * why they use postValue; setting a LiveData value directly off the main thread throws.
     */
    private val _activatePackageUsingMobileResponseData =
        _activatePackageUsingMobileRequestData.switchMap { activatePackageMobileRequestData ->
            portalRepository.activatePackageMobile(
                activatePackageMobileRequestData,
                onStart = { _isLoading.postValue(true) },
                onSuccess = { _isLoading.postValue(false) },
                onError = {
                    _errorMessage.postValue(it.toString())
                    _activatePackageUsingMobileApiHasError.postValue(true)
                }
            ).asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
        }

    internal val _queueActivatePackageHasError = MutableLiveData(false)
    private val _queueActivatePackageRequestData = MutableLiveData<QueueActivatePackageRequestData>()
    /**
     * The switchMap lambda, and so this log line, runs when the posted request is delivered on the
     * main thread, before the repository Flow starts.
     */
    private val _queueActivatePackageResponseData = _queueActivatePackageRequestData.switchMap { queueActivatePackageRequestData ->
        Log.d("INFO", "Queue Activate Package Response Data: package ${queueActivatePackageRequestData.packageId}")
        portalRepository.queueActivatePackage(
            queueActivatePackageRequestData,
            onStart = { _isLoading.postValue(true) },
            onSuccess = { _isLoading.postValue(false) },
            onError = {
                _errorMessage.postValue(it.toString())
                _queueActivatePackageHasError.postValue(true)
            }
        ).asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
    }


    internal val _activatePackageHasError = MutableLiveData(false)
    private val _activatePackageRequestData = MutableLiveData<ActivatePackageRequestData>()
    private val _activatePackageResponseData =
        _activatePackageRequestData.switchMap { activatePackageRequestData ->
            Log.d("INFO", "Activate package ${activatePackageRequestData.packageId}")
            portalRepository.activatePackage(
                activatePackageRequestData,
                onStart = { _isLoading.postValue(true) },
                onSuccess = { _isLoading.postValue(false) },
                onError = {
                    _errorMessage.postValue(it.toString())
                    _activatePackageHasError.postValue(true)
                }
            ).asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
        }

    internal val _queuePackageHasError = MutableLiveData(false)
    private val _queuePackageRequestData = MutableLiveData<BuyPackageRequestData>()
    private val _queuePackageResponseData =
        _queuePackageRequestData.switchMap { buyPackageRequestData ->
            portalRepository.queue(
                buyPackageRequestData,
                onStart = { _isLoading.postValue(true) },
                onSuccess = { _isLoading.postValue(false) },
                onError = {
                    _errorMessage.postValue(it.toString())
                    _queuePackageHasError.postValue(true)
                }
            ).asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
        }

    internal val _networkInfoRequestError = MutableLiveData(false)
    private val _networkInfoRequest = MutableLiveData<GetIpMacRequestData>()
    private val _networkInfoResponse =
        _networkInfoRequest.switchMap { getIpMacRequestData ->
            accountsRepository.get_ip_mac_dax(
                getIpMacRequestData,
                onStart = { _isLoading.postValue(true) },
                onSuccess = { _isLoading.postValue(false) },
                onError = {
                    _errorMessage.postValue(it.toString())
                    _networkInfoRequestError.postValue(true)
                }
            ).asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
        }

    internal val _getUserNetworkConfigurationHasError = MutableLiveData(false)
    private val _getUserNetworkConfigurationRequest = MutableLiveData<GetUserNetworkConfigurationRequestData>()
    private val _token = MutableLiveData("")
    /**
     * Reads _token at the moment the request arrives. getUserNetworkConfiguration posts the token
     * before the request, and posted values reach the main thread in posting order, so the call
     * sees the token sent with that same request.
     */
    private val _getUserNetworkConfigurationResponse =
        _getUserNetworkConfigurationRequest.switchMap { getUserNetworkConfigurationRequestData ->
            accountsRepository.getUserNetworkConfiguration(
                _token.value!!,
                getUserNetworkConfigurationRequestData,
                onStart = { _isLoading.postValue(true) },
                onSuccess = { _isLoading.postValue(false) },
                onError = {
                    _errorMessage.postValue(it.toString())
                    _getUserNetworkConfigurationHasError.postValue(true)
                }
            ).asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
        }

    /**
     * asFlow observes each LiveData, and that observation is what makes the private switchMap
     * results active. Without these collectors, the private requests would never reach the
     * repository. The coroutines run until viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            // Error flags start as false, and LiveData hands its current value to a new observer.
            // Each error collector therefore emits false once at startup, then true after a
            // failure.
            _queuePackageHasError.asFlow().collect { hasError ->
                if (hasError) _hasError.postValue(true)
                QueuePackageErrorCollector(this@PackageViewModel).emit(hasError)
            }
        }
        viewModelScope.launch {
            _activatePackageHasError.asFlow().collect { hasError ->
                if (hasError) _hasError.postValue(true)
                ActivatePackageErrorCollector(this@PackageViewModel).emit(hasError)
            }
        }
        viewModelScope.launch {
            _activatePackageUsingMobileApiHasError.asFlow().collect { hasError ->
                if (hasError) _hasError.postValue(true)
                ActivatePackageUsingMobileApiCollector(this@PackageViewModel).emit(hasError)
            }
        }
        viewModelScope.launch {
            // Every arriving response clears the loading flag here as well as in onSuccess, before
            // the value is passed on.
            _activatePackageUsingMobileResponseData.asFlow().collect { _isLoading.postValue(false); ActivatePackageUsingMobileResponseCollector(this@PackageViewModel).emit(it) }
        }
        viewModelScope.launch {
            _queuePackageResponseData.asFlow().collect { _isLoading.postValue(false); QueuePackageResponseCollector(this@PackageViewModel).emit(it) }
        }
        viewModelScope.launch {
            _activatePackageResponseData.asFlow().collect { _isLoading.postValue(false); ActivatePackageResponseCollector(this@PackageViewModel).emit(it) }
        }
        viewModelScope.launch {
            _networkInfoResponse.asFlow().collect { _isLoading.postValue(false); NetworkInfoResponseCollector(this@PackageViewModel).emit(it) }
        }
        viewModelScope.launch {
            _networkInfoRequestError.asFlow().collect { hasError ->
                if (hasError) _hasError.postValue(true)
                NetworkInfoErrorCollector(this@PackageViewModel).emit(hasError)
            }
        }
        viewModelScope.launch {
            // _hasInternet starts as false, so InternetCheckResultCollector receives false once
            // before any check has run. Each later check posts a value, and it is delivered even
            // when it equals the previous one.
            _hasInternet.asFlow().collect { _isLoading.postValue(false); InternetCheckResultCollector(this@PackageViewModel).emit(it) }
        }
        viewModelScope.launch {
            _isConnectedToQuatavan.asFlow().collect { _isLoading.postValue(false); QuatavanConnectionCheckCollector(this@PackageViewModel).emit(it) }
        }
        viewModelScope.launch {
            _getUserNetworkConfigurationHasError.asFlow().collect { hasError ->
                if (hasError) _hasError.postValue(true)
                UserNetworkConfigurationErrorCollector(this@PackageViewModel).emit(hasError)
            }
        }
        viewModelScope.launch {
            _getUserNetworkConfigurationResponse.asFlow().collect { _isLoading.postValue(false); UserNetworkConfigurationResponseCollector(this@PackageViewModel).emit(it) }
        }
        viewModelScope.launch {
            _queueActivatePackageResponseData.asFlow().collect { _isLoading.postValue(false); QueueActivatePackageResponseCollector(this@PackageViewModel).emit(it) }
        }
        viewModelScope.launch {
            _queueActivatePackageHasError.asFlow().collect { hasError ->
                if (hasError) _hasError.postValue(true)
                QueueActivatePackageErrorCollector(this@PackageViewModel).emit(hasError)
            }
        }

    }

    fun isLoading(): LiveData<Boolean> {
        return _isLoading
    }

    /**
     * The token is posted before the request; reversing these two posts would let the switchMap
     * read the previous token.
     */
    fun getUserNetworkConfiguration(forSubscriberId: String, withToken: String) {
        _token.postValue(withToken)
        _getUserNetworkConfigurationRequest.postValue(
            GetUserNetworkConfigurationRequestData(forSubscriberId)
        )
    }

    /**
     * Only the subscriber id goes into the request; the result arrives through
     * _networkInfoResponse and NetworkInfoResponseCollector.
     */
    fun get_ip_mac_dax(forSubscriberId: String) {
        _networkInfoRequest.postValue(
            GetIpMacRequestData(
                forSubscriberId
            )
        )
    }

    /**
     * Each call posts a new request object, so repeating identical arguments still starts another
     * queue call. If two posts happen before the main thread handles the first, only the second is
     * delivered.
     */
    fun queue(packageId: Int, sessionId: String) {
        _queuePackageRequestData.postValue(
            BuyPackageRequestData(sessionId = sessionId, packageId = packageId)
        )
    }

    /**
     * Arguments are reordered and the id is parsed. For example, purchasePackage("abc", "42")
     * becomes queue(42, "abc"), and a non-numeric id such as "4a" throws NumberFormatException
     * before anything is posted.
     */
    fun purchasePackage(clientId: String, id: String) = queue(id.toInt(), clientId)
    // The PPPoE/transfer events these answer are emitted by nothing, and no transfer-package endpoint exists.
    fun updatePackageEventIdle() {}
    fun transferPackage(id: String, clientId: String) {}

    /**
     * The whole GetUpgradedPackage object, not the bare string, is what the switchMap passes to
     * getUpgradedPackage.
     */
    fun upgraded_package(packageName: String) {
        packageData.postValue(GetUpgradedPackage(packageName = packageName))
    }

    /**
     * The token travels inside the request body object here, unlike getUserNetworkConfiguration,
     * where it is held separately in _token.
     */
    fun activatePackageUsingMobileApi(packageId: Int, token: String) {
        _activatePackageUsingMobileRequestData.postValue(
            ActivatePackageMobileRequestData(
                id = packageId,
                token = token
            )
        )
    }

    /**
     * Arguments are passed by name, so the constructor's own parameter order does not matter.
     * queue_activate and activate take the same five values in the same order.
     */
    fun queue_activate(packageId: Int, sessionId: String, mac: String, ip: String, daxIp: String) {
        _queueActivatePackageRequestData.postValue(
            QueueActivatePackageRequestData(
                hostMac = mac,
                daxIp = daxIp,
                ipAddress = ip,
                packageId = packageId,
                sessionId = sessionId
            )
        )
    }

    /**
     * Unlike queue_activate, this request always carries modalStatus = true.
     */
    fun activate(packageId: Int, sessionId: String, mac: String, ip: String, daxIp: String) {
        _activatePackageRequestData.postValue(
            ActivatePackageRequestData(
                packageId = packageId,
                sessionId = sessionId,
                hostMac = mac,
                ipAddress = ip,
                daxIp = daxIp,
                modalStatus = true
            )
        )
    }

    /**
     * The loading flag is raised before the background work starts and cleared by the _hasInternet
     * collector in init once a result is posted.
     */
    fun checkInternetConnection() {
        _isLoading.postValue(true)
        doAsync {
            // Check if the device is connected to the internet
            try {

                // The quatavan.probe.url system property overrides the probe address; otherwise
                // the default is used.
                val url = URL(System.getProperty("quatavan.probe.url", "https://www.android.com"))
                val connection = url.openConnection() as HttpURLConnection
                // Only the connect phase is limited, to 5000 ms.
                connection.connectTimeout = 5000
                // getInputStream throws for HTTP status 400 and above, so an error status lands in
                // the catch just like a DNS or connect failure. Redirects within the same protocol
                // are followed before this returns.
                val inputStream = connection.inputStream
                val reader = InputStreamReader(inputStream, Charsets.UTF_8)
                // Reading the whole body means true is posted only after the response has been
                // fully received.
                Log.d("INFO", "Internet check result: ${reader.readText()}")
                _hasInternet.postValue(true)
            } catch (e: Exception) {
                Log.d("INFO", "Internet check error: $e")
                // Any exception, including a malformed override URL or a non-HTTP scheme failing
                // the cast, is reported as false.
                _hasInternet.postValue(false)
            }
        }
    }

    /**
     * Same probe shape as checkInternetConnection, but it reads the quatavan.captive.url property
     * and posts into _isConnectedToQuatavan, which QuatavanConnectionCheckCollector receives.
     */
    fun isConnectedToQuatavan() {
        _isLoading.postValue(true)
        doAsync {
            // Check if the device is connected to the internet
            try {

                // The default target is a plain HTTP address. The quatavan.captive.url system
                // property replaces it when set.
                val url = URL(System.getProperty("quatavan.captive.url", "http://8.8.8.8"))
                val connection = url.openConnection() as HttpURLConnection
                connection.connectTimeout = 5000
                val inputStream = connection.inputStream
                val reader = InputStreamReader(inputStream, Charsets.UTF_8)
                Log.d("INFO", "Internet check result: ${reader.readText()}")
                _isConnectedToQuatavan.postValue(true)
            } catch (e: Exception) {
                Log.d("INFO", "Internet check error: $e")
                _isConnectedToQuatavan.postValue(false)
            }
        }
    }
}
