package com.renmefen.renmefen.Utils.dependencymodules.material

import com.renmefen.renmefen.Data.Source.Local.MaterialDao
import com.renmefen.renmefen.Data.Source.Local.MaterialLocalDataSource
import com.renmefen.renmefen.Data.Source.Local.RenmefenDatabase
import com.renmefen.renmefen.Data.Source.MaterialDatasource
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val MATERIAL_DAO = "MaterialDao"
const val MATERIAL_DATASOURCE_LOCAL = "MaterialDataSourceLocal"

val materialModule = module {
    // Bound under a name, so injection sites must ask with named(MATERIAL_DATASOURCE_LOCAL); an
    // unqualified get<MaterialDatasource>() will not resolve to this.
    single<MaterialDatasource>(named(MATERIAL_DATASOURCE_LOCAL)){
        MaterialLocalDataSource(get(named(MATERIAL_DAO)))
    }
    // The DAO is obtained from the RenmefenDatabase singleton, which must be declared in another
    // loaded module.
    single<MaterialDao>(named(MATERIAL_DAO)) {
        get<RenmefenDatabase>().materialDao()
    }
}
