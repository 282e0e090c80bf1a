package com.quatavan.app.database.data
