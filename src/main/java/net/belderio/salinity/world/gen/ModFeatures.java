/*
 * Creates the mod's feature instances as static constants when the class loads, and
 * registerFeatures adds each one to the feature registry under its "salinity" id. The truffle and
 * sahuaro features each get two instances. With the flag false, the instance checks the ground
 * before generating. With the flag true, used by the bone-meal ids, those checks are skipped.
 * Anything that refers to these features by id needs registerFeatures to have run first.
 */
package net.belderio.salinity.world.gen;

import net.belderio.salinity.Salinity;
import net.belderio.salinity.world.gen.feature.PetrifiedSahuaroFeature;
import net.belderio.salinity.world.gen.feature.PetrifiedTruffleFeature;
import net.belderio.salinity.world.gen.feature.SaltBlobFeature;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3111;
import net.minecraft.class_7923;

public class ModFeatures {
    public static final class_2960 SALT_BLOB_ID = class_2960.method_60655("salinity", "salt_blob");
    /**
     * All five instances are built with the same codec constant. The two feature classes shown
     * here never read their configuration.
     */
    public static final SaltBlobFeature SALT_BLOB = new SaltBlobFeature(class_3111.field_24893);

    public static final class_2960 PETRIFIED_TRUFFLE_ID = class_2960.method_60655("salinity", "petrified_truffle");
    /**
     * The false flag turns on the ground and spacing checks inside PetrifiedTruffleFeature.
     */
    public static final PetrifiedTruffleFeature PETRIFIED_TRUFFLE = new PetrifiedTruffleFeature(class_3111.field_24893, false);

    public static final class_2960 PETRIFIED_SAHUARO_ID = class_2960.method_60655("salinity", "petrified_sahuaro");
    public static final PetrifiedSahuaroFeature PETRIFIED_SAHUARO = new PetrifiedSahuaroFeature(class_3111.field_24893, false);

    public static final class_2960 BONEMEAL_PETRIFIED_TRUFFLE_ID = class_2960.method_60655("salinity", "bonemeal_petrified_truffle");
    /**
     * Same class as PETRIFIED_TRUFFLE, but the true flag skips the placement checks, so it can be
     * placed wherever it is triggered.
     */
    public static final PetrifiedTruffleFeature BONEMEAL_PETRIFIED_TRUFFLE = new PetrifiedTruffleFeature(class_3111.field_24893, true);

    public static final class_2960 BONEMEAL_PETRIFIED_SAHUARO_ID = class_2960.method_60655("salinity", "bonemeal_petrified_sahuaro");
    public static final PetrifiedSahuaroFeature BONEMEAL_PETRIFIED_SAHUARO = new PetrifiedSahuaroFeature(class_3111.field_24893, true);


    /**
     * Each id is paired with its matching constant. The log line runs only after all five
     * registrations have returned.
     */
    public static void registerFeatures() {
        class_2378.method_10230(class_7923.field_41144, SALT_BLOB_ID, SALT_BLOB);
        class_2378.method_10230(class_7923.field_41144, PETRIFIED_TRUFFLE_ID, PETRIFIED_TRUFFLE);
        class_2378.method_10230(class_7923.field_41144, PETRIFIED_SAHUARO_ID, PETRIFIED_SAHUARO);
        class_2378.method_10230(class_7923.field_41144, BONEMEAL_PETRIFIED_TRUFFLE_ID, BONEMEAL_PETRIFIED_TRUFFLE);
        class_2378.method_10230(class_7923.field_41144, BONEMEAL_PETRIFIED_SAHUARO_ID, BONEMEAL_PETRIFIED_SAHUARO);
        Salinity.LOGGER.info("Registering Mod Features for salinity");
    }
}
