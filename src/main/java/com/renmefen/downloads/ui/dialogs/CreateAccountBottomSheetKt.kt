package com.renmefen.downloads.ui.dialogs
