package org.aldenex.bibliafiel_comentada.util.recyclerview

import androidx.room.Ignore

// type: the view type of the item in BaseAdapter (0 = item, 1 = header, 2 = loading)
open class AdapterItem(@Ignore var type: Int = 0)
