/*
 * Defines a closed set of event values, mostly as success and failure pairs. Variants that carry
 * no data are singleton objects. Variants that carry an error message, a display message, address
 * strings, a package name or an id are classes, so each one is a new instance holding its own
 * values.
 */
package com.quatavan.app.viewModel

/**
 * Because the class is sealed, a when expression over these events can cover every variant without
 * an else branch.
 */
sealed class PackageUIEvent {



    class QueueRequestFailed(val errorMessage : String) : PackageUIEvent()
    object QueueRequestSuccess : PackageUIEvent()




    object ActivatePackageUsingMobileApiSuccess : PackageUIEvent()
    object ActivatePackageUsingMobileApiFailed : PackageUIEvent()

    object ActivatePackageSuccess : PackageUIEvent()
    class ActivatePackageError(val errorMessage: String) : PackageUIEvent()





    object QueueActivatePackageSuccess : PackageUIEvent()
    class QueueActivatePackageError(val errorMessage: String) : PackageUIEvent()







    /**
     * Holds three plain strings exactly as given, with no checks on their format.
     */
    class Get_Ip_Mac_Dax_Success(val ip : String, val mac : String , val daxIp : String ) : PackageUIEvent()
    class Get_Upgraded_Package_Success(val packageName : String) : PackageUIEvent()

    object Get_Ip_Mac_Dax_Error : PackageUIEvent()







    object InternetCheckSuccess : PackageUIEvent()
    object InternetCheckFailed : PackageUIEvent()


    class GetUserNetworkConfigurationSuccess(val ip : String, val mac : String, val daxIp : String) : PackageUIEvent()
    class GetUserNetworkConfigurationFailed(val errorMessage : String) : PackageUIEvent()






    object ConnectionToQuatavanCheckSuccess : PackageUIEvent()
    object ConnectionToQuatavanCheckFailed : PackageUIEvent()

    class ShowSuccessMessage(val message : String) : PackageUIEvent()
    class ShowErrorMessage(val message : String) : PackageUIEvent()
    class PackageByPPOE(val idd : Int) : PackageUIEvent()
    object TransferPackage : PackageUIEvent()
    class PackageTransferred(val message : String) : PackageUIEvent()
    class ShowPPPoESuccessDialog(val message : String, val description : String) : PackageUIEvent()
    object success : PackageUIEvent()
    object failed : PackageUIEvent()
}
