package com.quatavan.app.network.prepaidEngine.dataobjects

// The prepaid engine serves the same package shape as the portal.
typealias PackageData = com.quatavan.app.network.portal.dataobjects.PackageData
