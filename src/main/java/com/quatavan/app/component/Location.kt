package com.quatavan.app.component

// The location chosen in the sign-up drop-down (ExposedDropDownMenu)
data class Location(val name: String)
