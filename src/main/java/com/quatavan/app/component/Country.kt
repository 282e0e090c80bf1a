package com.quatavan.app.component

// A choice of the country drop-down (ExposedDropDown)
data class Country(val name: String)
