package com.renmefen.renmefen
