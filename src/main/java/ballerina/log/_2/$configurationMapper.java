/*
 * Gathers the configurable-variable keys of this module and of each module it depends on, then
 * hands them, grouped by module, to the runtime's launcher together with the command-line
 * arguments and config file locations. $configureInit asks each module's mapper for its keys in a
 * fixed sequence, keeps only modules that returned at least one key, and finishes with a single
 * LaunchUtils.initConfigurableVariables call. This module's own keys come from
 * $initAndPopulateConfigData, which runs $_init.$currentModuleInit before it builds any key from
 * $_init fields.
 */
package ballerina.log._2;

import ballerina.log._2.constants.$_module_constants;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTableType;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Collects the configurable variable keys of this module and its dependencies.
 */
public class $configurationMapper {
    private $configurationMapper() { }

    /**
     * Every mapper is called whether or not it yields keys, so any work those calls do happens
     * even for modules that end up absent from the map; the launcher is reached only after all of
     * them return.
     */
    public static void $configureInit(String[] args, Path[] paths, String configFiles) {
        // One array variable is reused for each module, so each result must be stored in the map
        // before the next call overwrites the variable.
        VariableKey[] keys;

        // Populate variable configs
        Map<Module, VariableKey[]> configurables = new HashMap<>();
        keys = ballerina.lang$0046annotations._0.$configurationMapper.$initAndPopulateConfigData();
        // An empty result is skipped, so a module with zero keys never appears in the map; for
        // example, a mapper returning new VariableKey[0] leaves the map unchanged.
        if (keys.length != 0) {
            configurables.put(ballerina.lang$0046annotations._0.$_init.$moduleName, keys);
        }
        keys = ballerina.jballerina$0046java._0.$configurationMapper.$initAndPopulateConfigData();
        if (keys.length != 0) {
            configurables.put(ballerina.jballerina$0046java._0.$_init.$moduleName, keys);
        }
        keys = ballerina.lang$0046__internal._0.$configurationMapper.$initAndPopulateConfigData();
        if (keys.length != 0) {
            configurables.put(ballerina.lang$0046__internal._0.$_init.$moduleName, keys);
        }
        keys = ballerina.lang$0046array._0.$configurationMapper.$initAndPopulateConfigData();
        if (keys.length != 0) {
            configurables.put(ballerina.lang$0046array._0.$_init.$moduleName, keys);
        }
        keys = ballerina.lang$0046decimal._0.$configurationMapper.$initAndPopulateConfigData();
        if (keys.length != 0) {
            configurables.put(ballerina.lang$0046decimal._0.$_init.$moduleName, keys);
        }
        keys = ballerina.lang$0046value._0.$configurationMapper.$initAndPopulateConfigData();
        if (keys.length != 0) {
            configurables.put(ballerina.lang$0046value._0.$_init.$moduleName, keys);
        }
        keys = ballerina.lang$0046error._0.$configurationMapper.$initAndPopulateConfigData();
        if (keys.length != 0) {
            configurables.put(ballerina.lang$0046error._0.$_init.$moduleName, keys);
        }
        keys = ballerina.lang$0046float._0.$configurationMapper.$initAndPopulateConfigData();
        if (keys.length != 0) {
            configurables.put(ballerina.lang$0046float._0.$_init.$moduleName, keys);
        }
        keys = ballerina.lang$0046future._0.$configurationMapper.$initAndPopulateConfigData();
        if (keys.length != 0) {
            configurables.put(ballerina.lang$0046future._0.$_init.$moduleName, keys);
        }
        keys = ballerina.lang$0046int._0.$configurationMapper.$initAndPopulateConfigData();
        if (keys.length != 0) {
            configurables.put(ballerina.lang$0046int._0.$_init.$moduleName, keys);
        }
        keys = ballerina.lang$0046map._0.$configurationMapper.$initAndPopulateConfigData();
        if (keys.length != 0) {
            configurables.put(ballerina.lang$0046map._0.$_init.$moduleName, keys);
        }
        keys = ballerina.lang$0046object._0.$configurationMapper.$initAndPopulateConfigData();
        if (keys.length != 0) {
            configurables.put(ballerina.lang$0046object._0.$_init.$moduleName, keys);
        }
        keys = ballerina.lang$0046stream._0.$configurationMapper.$initAndPopulateConfigData();
        if (keys.length != 0) {
            configurables.put(ballerina.lang$0046stream._0.$_init.$moduleName, keys);
        }
        keys = ballerina.lang$0046string._0.$configurationMapper.$initAndPopulateConfigData();
        if (keys.length != 0) {
            configurables.put(ballerina.lang$0046string._0.$_init.$moduleName, keys);
        }
        keys = ballerina.lang$0046table._0.$configurationMapper.$initAndPopulateConfigData();
        if (keys.length != 0) {
            configurables.put(ballerina.lang$0046table._0.$_init.$moduleName, keys);
        }
        keys = ballerina.lang$0046xml._0.$configurationMapper.$initAndPopulateConfigData();
        if (keys.length != 0) {
            configurables.put(ballerina.lang$0046xml._0.$_init.$moduleName, keys);
        }
        keys = ballerina.lang$0046typedesc._0.$configurationMapper.$initAndPopulateConfigData();
        if (keys.length != 0) {
            configurables.put(ballerina.lang$0046typedesc._0.$_init.$moduleName, keys);
        }
        keys = ballerina.lang$0046boolean._0.$configurationMapper.$initAndPopulateConfigData();
        if (keys.length != 0) {
            configurables.put(ballerina.lang$0046boolean._0.$_init.$moduleName, keys);
        }
        keys = ballerina.lang$0046query._0.$configurationMapper.$initAndPopulateConfigData();
        if (keys.length != 0) {
            configurables.put(ballerina.lang$0046query._0.$_init.$moduleName, keys);
        }
        keys = ballerina.lang$0046transaction._0.$configurationMapper.$initAndPopulateConfigData();
        if (keys.length != 0) {
            configurables.put(ballerina.lang$0046transaction._0.$_init.$moduleName, keys);
        }
        keys = ballerina.io._1.$configurationMapper.$initAndPopulateConfigData();
        if (keys.length != 0) {
            configurables.put(ballerina.io._1.$_init.$moduleName, keys);
        }
        keys = ballerina.observe._1.$configurationMapper.$initAndPopulateConfigData();
        if (keys.length != 0) {
            configurables.put(ballerina.observe._1.$_init.$moduleName, keys);
        }
        // This module's keys are collected last; the shown $initAndPopulateConfigData always
        // returns three keys, so this branch is always taken.
        keys = $initAndPopulateConfigData();
        if (keys.length != 0) {
            configurables.put($_init.$moduleName, keys);
        }

        // This module's name is passed separately from the map, so the launcher knows which module
        // is being launched, alongside the raw args, paths and config file string.
        LaunchUtils.initConfigurableVariables($_init.$moduleName, configurables, args, paths, configFiles);
    }

    /**
     * Returns a fresh array of exactly three keys each time; every key carries this module's name,
     * a declared type, a source-location string and false as its last argument.
     */
    public static VariableKey[] $initAndPopulateConfigData() {
        // Called first so that $_init.$moduleName and $_init.$type$Module are read only after the
        // module's init step has run.
        $_init.$currentModuleInit();
        // The size 3 must match the highest index written below plus one; adding a key means
        // growing this array.
        VariableKey[] keys = new VariableKey[3];

        // format and level are both declared as plain strings, so a configured value of any other
        // type is not matched by these keys.
        keys[0] = new VariableKey($_init.$moduleName, "format",
                                  PredefinedTypes.TYPE_STRING,
                                  "ballerina/log:2.0.0(natives.bal:51)", false);
        keys[1] = new VariableKey($_init.$moduleName, "level",
                                  PredefinedTypes.TYPE_STRING,
                                  "ballerina/log:2.0.0(natives.bal:52)", false);
        // The modules key is typed as the intersection of a table of $type$Module rows keyed on
        // "name" with readonly, and its effective type is a readonly table of readonly Module
        // rows, still keyed on "name".
        keys[2] = new VariableKey($_init.$moduleName, "modules",
                                  new BIntersectionType($_module_constants.$module0,
                                    new Type[]{new BTableType($_init.$type$Module,
                                      new String[]{"name"}, false),
                                    PredefinedTypes.TYPE_READONLY},
                                    new BTableType(new BIntersectionType($_module_constants.$module0,
                                      new Type[]{$_init.$type$Module,
                                      PredefinedTypes.TYPE_READONLY},
                                      $_init.$type$_ballerina$0047log$00582$0058Module___readonly_, 6, true),
                                      new String[]{"name"}, true),
                                    6, true),
                                  "ballerina/log:2.0.0(natives.bal:53)", false);
        return keys;
    }
}
