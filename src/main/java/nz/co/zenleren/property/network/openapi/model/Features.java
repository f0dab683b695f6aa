/*
 * Holds the attributes of one property as nullable boxed values that Gson maps to and from JSON
 * through @SerializedName keys. Every attribute has three access paths onto one field: a chained
 * method returning this, a get method and a void set method, so callers may mix fluent and
 * bean-style calls, and the last write wins. Nothing is validated or derived; totals sit beside
 * their parts and are never recomputed. equals, hashCode and toString each walk all fields in the
 * same order, so a new field needs a constant, a field and an entry in all three.
 */
package nz.co.zenleren.property.network.openapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Gson uses this class's no-argument constructor and then sets fields by reflection, so any key
 * missing from the JSON leaves its field null rather than 0 or false. Callers must treat every
 * getter result as possibly null: unboxing a null Integer, Float or Boolean, as in int n =
 * f.getBedroomsTotal(), throws NullPointerException. The object is mutable and has no
 * synchronization, so sharing one instance across threads while it changes needs outside
 * coordination.
 */
public class Features {
    public static final String SERIALIZED_NAME_NUMBER_OF_LEVELS = "numberOfLevels";
    public static final String SERIALIZED_NAME_BEDROOMS_TOTAL = "bedroomsTotal";
    public static final String SERIALIZED_NAME_BATHROOMS_TOTAL = "bathroomsTotal";
    public static final String SERIALIZED_NAME_PARKING_TOTAL = "parkingTotal";
    public static final String SERIALIZED_NAME_FLOOR_AREA_TOTAL = "floorAreaTotal";
    public static final String SERIALIZED_NAME_HAS_SWIMMING_POOL = "hasSwimmingPool";
    public static final String SERIALIZED_NAME_HAS_TENNIS_COURT = "hasTennisCourt";
    public static final String SERIALIZED_NAME_HOUSE_AREA = "houseArea";
    public static final String SERIALIZED_NAME_CHATTELS_INCLUDED = "chattelsIncluded";
    public static final String SERIALIZED_NAME_CHATTELS_EXCLUDED = "chattelsExcluded";
    public static final String SERIALIZED_NAME_CONSTRUCTION_BASE = "constructionBase";
    public static final String SERIALIZED_NAME_CONSTRUCTION_JOINERY = "constructionJoinery";
    public static final String SERIALIZED_NAME_CONSTRUCTION_ROOF = "constructionRoof";
    public static final String SERIALIZED_NAME_CONSTRUCTION_WALLS = "constructionWalls";
    public static final String SERIALIZED_NAME_HEATING = "heating";
    public static final String SERIALIZED_NAME_PARKING_CARPORT = "parkingCarport";
    public static final String SERIALIZED_NAME_PARKING_GARAGING = "parkingGaraging";
    public static final String SERIALIZED_NAME_PARKING_OFF_STREET = "parkingOffStreet";
    public static final String SERIALIZED_NAME_ROOMS_CONSERVATORY = "roomsConservatory";
    public static final String SERIALIZED_NAME_ROOMS_ATTIC = "roomsAttic";
    public static final String SERIALIZED_NAME_ROOMS_BASEMENT = "roomsBasement";
    public static final String SERIALIZED_NAME_ROOMS_FAMILY = "roomsFamily";
    public static final String SERIALIZED_NAME_ROOMS_RUMPUS = "roomsRumpus";
    public static final String SERIALIZED_NAME_ROOMS_SLEEPOUT = "roomsSleepout";
    public static final String SERIALIZED_NAME_ROOMS_SEPARATE_LOUNGE = "roomsSeparateLounge";
    public static final String SERIALIZED_NAME_ROOMS_SEPARATE_LAUNDRY = "roomsSeparateLaundry";
    public static final String SERIALIZED_NAME_ROOMS_STUDY_OFFICE = "roomsStudyOffice";
    public static final String SERIALIZED_NAME_ROOMS_SUNROOM = "roomsSunroom";
    public static final String SERIALIZED_NAME_RURAL_CONTOUR = "ruralContour";
    public static final String SERIALIZED_NAME_RURAL_NO_OF_PADDOCKS = "ruralNoOfPaddocks";
    public static final String SERIALIZED_NAME_RURAL_YARDS = "ruralYards";
    public static final String SERIALIZED_NAME_RURAL_FENCING = "ruralFencing";
    public static final String SERIALIZED_NAME_RURAL_USE = "ruralUse";
    public static final String SERIALIZED_NAME_RURAL_LAND_CHATTELS = "ruralLandChattels";
    public static final String SERIALIZED_NAME_RURAL_PUMPS = "ruralPumps";
    public static final String SERIALIZED_NAME_RURAL_WATER_SUPPLY = "ruralWaterSupply";
    public static final String SERIALIZED_NAME_RURAL_PLANTINGS = "ruralPlantings";
    public static final String SERIALIZED_NAME_RURAL_FARM_BUILDINGS = "ruralFarmBuildings";
    public static final String SERIALIZED_NAME_RURAL_OTHER_LAND_CHATTELS = "ruralOtherLandChattels";
    /**
     * The digit 3 sits inside the key, buildingHas3PhasePower, and the constant name echoes it as
     * HAS3_PHASE. Only the string value reaches Gson, so the constant name can differ from the key
     * without effect.
     */
    public static final String SERIALIZED_NAME_BUILDING_HAS3_PHASE_POWER = "buildingHas3PhasePower";
    public static final String SERIALIZED_NAME_BUILDING_HAS_ACCOMMODATION = "buildingHasAccommodation";
    public static final String SERIALIZED_NAME_BUILDING_HAS_AIR_CON = "buildingHasAirCon";
    public static final String SERIALIZED_NAME_BUILDING_HAS_CART_DOCK = "buildingHasCartDock";
    public static final String SERIALIZED_NAME_BUILDING_HAS_CONTAINER_ACCESS = "buildingHasContainerAccess";
    public static final String SERIALIZED_NAME_BUILDING_HAS_FLOOR_COVERINGS = "buildingHasFloorCoverings";
    public static final String SERIALIZED_NAME_BUILDING_HAS_GANTRY = "buildingHasGantry";
    public static final String SERIALIZED_NAME_BUILDING_HAS_ROLLER_DOOR_ACCESS = "buildingHasRollerDoorAccess";
    public static final String SERIALIZED_NAME_BUILDING_HAS_SPRINKLERS = "buildingHasSprinklers";
    public static final String SERIALIZED_NAME_BUILDING_HAS_SUSPENDED_CEILINGS = "buildingHasSuspendedCeilings";
    public static final String SERIALIZED_NAME_BUILDING_IS_PARTITIONED = "buildingIsPartitioned";
    public static final String SERIALIZED_NAME_BUILDING_OTHER_FEATURES = "buildingOtherFeatures";
    public static final String SERIALIZED_NAME_TOTAL_FLOOR_AREA = "totalFloorArea";
    public static final String SERIALIZED_NAME_BUILDING_HAS_YARD_SPACE = "buildingHasYardSpace";
    /**
     * The key is separateWCs with a capital W and C. The constant splits it as W_CS, but only the
     * string value decides what Gson matches.
     */
    public static final String SERIALIZED_NAME_SEPARATE_W_CS = "separateWCs";
    public static final String SERIALIZED_NAME_BEDROOMS_DOUBLE = "bedroomsDouble";
    public static final String SERIALIZED_NAME_BEDROOMS_SINGLE = "bedroomsSingle";
    public static final String SERIALIZED_NAME_BATHROOMS_ENSUITES = "bathroomsEnsuites";
    public static final String SERIALIZED_NAME_BATHROOMS_FULL = "bathroomsFull";
    public static final String SERIALIZED_NAME_FULLY_FENCED = "fullyFenced";
    public static final String SERIALIZED_NAME_VIEWS_CITY = "viewsCity";
    public static final String SERIALIZED_NAME_VIEWS_GREEN = "viewsGreen";
    public static final String SERIALIZED_NAME_VIEWS_SEA = "viewsSea";
    public static final String SERIALIZED_NAME_COUNTRY_AND_COASTAL = "countryAndCoastal";
    public static final String SERIALIZED_NAME_HAS_PETS = "hasPets";
    public static final String SERIALIZED_NAME_IS_FURNISHED = "isFurnished";
    public static final String SERIALIZED_NAME_SUMMARY_OF_FEATURES = "summaryOfFeatures";
    public static final String SERIALIZED_NAME_LAND_USE = "landUse";
    public static final String SERIALIZED_NAME_LIVING_ROOMS_TOTAL = "livingRoomsTotal";

    /**
     * This is a boxed Integer rather than an int, so an absent or JSON-null key stays
     * distinguishable from a real 0. On output, Gson leaves null fields out of the JSON unless the
     * Gson instance was built with serializeNulls.
     */
    @SerializedName(SERIALIZED_NAME_NUMBER_OF_LEVELS)
    private Integer numberOfLevels;

    /**
     * Stored as given and never computed from bedroomsDouble and bedroomsSingle. With
     * bedroomsDouble at 2 and bedroomsSingle at 1, this field still holds whatever was last
     * assigned, which may be null or a number other than 3.
     */
    @SerializedName(SERIALIZED_NAME_BEDROOMS_TOTAL)
    private Integer bedroomsTotal;

    /**
     * Independent of bathroomsEnsuites and bathroomsFull. Setting those to 1 and 2 leaves this
     * field unchanged, and nothing checks that the parts fit inside the total.
     */
    @SerializedName(SERIALIZED_NAME_BATHROOMS_TOTAL)
    private Integer bathroomsTotal;

    /**
     * Not summed from parkingCarport, parkingGaraging and parkingOffStreet. Values of 1, 2 and 0
     * there do not make this 3 unless a caller or the JSON sets it.
     */
    @SerializedName(SERIALIZED_NAME_PARKING_TOTAL)
    private Integer parkingTotal;

    /**
     * This is an Integer, so Gson rejects a fractional JSON value such as 120.5 under this key
     * with a parse exception. The Float totalFloorArea field, under its own key, can hold
     * fractions, and the two fields are never reconciled.
     */
    @SerializedName(SERIALIZED_NAME_FLOOR_AREA_TOTAL)
    private Integer floorAreaTotal;

    /**
     * Three states: true, false, and null for unknown. Test it with
     * Boolean.TRUE.equals(getHasSwimmingPool()) rather than if (getHasSwimmingPool()), because the
     * second form throws NullPointerException when the key was absent.
     */
    @SerializedName(SERIALIZED_NAME_HAS_SWIMMING_POOL)
    private Boolean hasSwimmingPool;

    @SerializedName(SERIALIZED_NAME_HAS_TENNIS_COURT)
    private Boolean hasTennisCourt;

    /**
     * Held as text, so equals compares it character by character. "120" and "120.0" are different
     * values, and an empty string is not the same as null.
     */
    @SerializedName(SERIALIZED_NAME_HOUSE_AREA)
    private String houseArea;

    /**
     * chattelsIncluded and chattelsExcluded are single strings, not lists. Nothing parses them or
     * checks that an item appears in only one of them.
     */
    @SerializedName(SERIALIZED_NAME_CHATTELS_INCLUDED)
    private String chattelsIncluded;

    @SerializedName(SERIALIZED_NAME_CHATTELS_EXCLUDED)
    private String chattelsExcluded;

    /**
     * The construction fields are plain Strings with no fixed set of allowed values. Whatever text
     * the JSON carries is kept and written back unchanged.
     */
    @SerializedName(SERIALIZED_NAME_CONSTRUCTION_BASE)
    private String constructionBase;

    @SerializedName(SERIALIZED_NAME_CONSTRUCTION_JOINERY)
    private String constructionJoinery;

    @SerializedName(SERIALIZED_NAME_CONSTRUCTION_ROOF)
    private String constructionRoof;

    @SerializedName(SERIALIZED_NAME_CONSTRUCTION_WALLS)
    private String constructionWalls;

    @SerializedName(SERIALIZED_NAME_HEATING)
    private String heating;

    /**
     * The parking breakdown fields are Integers, so a JSON string such as "two" under these keys
     * fails to parse rather than being stored.
     */
    @SerializedName(SERIALIZED_NAME_PARKING_CARPORT)
    private Integer parkingCarport;

    @SerializedName(SERIALIZED_NAME_PARKING_GARAGING)
    private Integer parkingGaraging;

    @SerializedName(SERIALIZED_NAME_PARKING_OFF_STREET)
    private Integer parkingOffStreet;

    /**
     * The rooms fields are Integers. Gson's number reader still accepts a quoted numeric string
     * such as "2" and stores 2, while a JSON true or false is rejected.
     */
    @SerializedName(SERIALIZED_NAME_ROOMS_CONSERVATORY)
    private Integer roomsConservatory;

    @SerializedName(SERIALIZED_NAME_ROOMS_ATTIC)
    private Integer roomsAttic;

    @SerializedName(SERIALIZED_NAME_ROOMS_BASEMENT)
    private Integer roomsBasement;

    @SerializedName(SERIALIZED_NAME_ROOMS_FAMILY)
    private Integer roomsFamily;

    @SerializedName(SERIALIZED_NAME_ROOMS_RUMPUS)
    private Integer roomsRumpus;

    @SerializedName(SERIALIZED_NAME_ROOMS_SLEEPOUT)
    private Integer roomsSleepout;

    @SerializedName(SERIALIZED_NAME_ROOMS_SEPARATE_LOUNGE)
    private Integer roomsSeparateLounge;

    @SerializedName(SERIALIZED_NAME_ROOMS_SEPARATE_LAUNDRY)
    private Integer roomsSeparateLaundry;

    @SerializedName(SERIALIZED_NAME_ROOMS_STUDY_OFFICE)
    private Integer roomsStudyOffice;

    @SerializedName(SERIALIZED_NAME_ROOMS_SUNROOM)
    private Integer roomsSunroom;

    /**
     * Most rural fields are free-text Strings; ruralNoOfPaddocks below is the only numeric one
     * among them.
     */
    @SerializedName(SERIALIZED_NAME_RURAL_CONTOUR)
    private String ruralContour;

    @SerializedName(SERIALIZED_NAME_RURAL_NO_OF_PADDOCKS)
    private Integer ruralNoOfPaddocks;

    @SerializedName(SERIALIZED_NAME_RURAL_YARDS)
    private String ruralYards;

    @SerializedName(SERIALIZED_NAME_RURAL_FENCING)
    private String ruralFencing;

    /**
     * ruralUse and landUse are separate keys and fields. A value set in one is not copied to the
     * other, and equals compares both.
     */
    @SerializedName(SERIALIZED_NAME_RURAL_USE)
    private String ruralUse;

    @SerializedName(SERIALIZED_NAME_RURAL_LAND_CHATTELS)
    private String ruralLandChattels;

    @SerializedName(SERIALIZED_NAME_RURAL_PUMPS)
    private String ruralPumps;

    @SerializedName(SERIALIZED_NAME_RURAL_WATER_SUPPLY)
    private String ruralWaterSupply;

    @SerializedName(SERIALIZED_NAME_RURAL_PLANTINGS)
    private String ruralPlantings;

    @SerializedName(SERIALIZED_NAME_RURAL_FARM_BUILDINGS)
    private String ruralFarmBuildings;

    @SerializedName(SERIALIZED_NAME_RURAL_OTHER_LAND_CHATTELS)
    private String ruralOtherLandChattels;

    /**
     * The building flags are nullable Booleans; buildingOtherFeatures is the one String in that
     * group.
     */
    @SerializedName(SERIALIZED_NAME_BUILDING_HAS3_PHASE_POWER)
    private Boolean buildingHas3PhasePower;

    @SerializedName(SERIALIZED_NAME_BUILDING_HAS_ACCOMMODATION)
    private Boolean buildingHasAccommodation;

    @SerializedName(SERIALIZED_NAME_BUILDING_HAS_AIR_CON)
    private Boolean buildingHasAirCon;

    @SerializedName(SERIALIZED_NAME_BUILDING_HAS_CART_DOCK)
    private Boolean buildingHasCartDock;

    @SerializedName(SERIALIZED_NAME_BUILDING_HAS_CONTAINER_ACCESS)
    private Boolean buildingHasContainerAccess;

    @SerializedName(SERIALIZED_NAME_BUILDING_HAS_FLOOR_COVERINGS)
    private Boolean buildingHasFloorCoverings;

    @SerializedName(SERIALIZED_NAME_BUILDING_HAS_GANTRY)
    private Boolean buildingHasGantry;

    @SerializedName(SERIALIZED_NAME_BUILDING_HAS_ROLLER_DOOR_ACCESS)
    private Boolean buildingHasRollerDoorAccess;

    @SerializedName(SERIALIZED_NAME_BUILDING_HAS_SPRINKLERS)
    private Boolean buildingHasSprinklers;

    @SerializedName(SERIALIZED_NAME_BUILDING_HAS_SUSPENDED_CEILINGS)
    private Boolean buildingHasSuspendedCeilings;

    @SerializedName(SERIALIZED_NAME_BUILDING_IS_PARTITIONED)
    private Boolean buildingIsPartitioned;

    @SerializedName(SERIALIZED_NAME_BUILDING_OTHER_FEATURES)
    private String buildingOtherFeatures;

    /**
     * A Float holds about seven significant digits, so a JSON value with more digits is rounded on
     * reading. equals compares it with Float.equals, which matches on bit patterns: NaN equals
     * NaN, while 0.0f and -0.0f are unequal.
     */
    @SerializedName(SERIALIZED_NAME_TOTAL_FLOOR_AREA)
    private Float totalFloorArea;

    @SerializedName(SERIALIZED_NAME_BUILDING_HAS_YARD_SPACE)
    private Boolean buildingHasYardSpace;

    /**
     * An Integer stored with no link to the bathroom counts.
     */
    @SerializedName(SERIALIZED_NAME_SEPARATE_W_CS)
    private Integer separateWCs;

    @SerializedName(SERIALIZED_NAME_BEDROOMS_DOUBLE)
    private Integer bedroomsDouble;

    @SerializedName(SERIALIZED_NAME_BEDROOMS_SINGLE)
    private Integer bedroomsSingle;

    @SerializedName(SERIALIZED_NAME_BATHROOMS_ENSUITES)
    private Integer bathroomsEnsuites;

    @SerializedName(SERIALIZED_NAME_BATHROOMS_FULL)
    private Integer bathroomsFull;

    /**
     * A nullable Boolean, so a JSON true, false or null all load. Gson reads a JSON string here
     * with Boolean.parseBoolean, so "true" gives true and any other text, such as "yes", gives
     * false.
     */
    @SerializedName(SERIALIZED_NAME_FULLY_FENCED)
    private Boolean fullyFenced;

    /**
     * Gson reads this key as a number, unlike the Boolean viewsGreen and viewsSea. A JSON true or
     * false here fails to parse, while a number such as 1 is accepted.
     */
    @SerializedName(SERIALIZED_NAME_VIEWS_CITY)
    private Integer viewsCity;

    @SerializedName(SERIALIZED_NAME_VIEWS_GREEN)
    private Boolean viewsGreen;

    @SerializedName(SERIALIZED_NAME_VIEWS_SEA)
    private Boolean viewsSea;

    @SerializedName(SERIALIZED_NAME_COUNTRY_AND_COASTAL)
    private Boolean countryAndCoastal;

    @SerializedName(SERIALIZED_NAME_HAS_PETS)
    private Boolean hasPets;

    /**
     * The field, the key and the getter all use the isFurnished spelling, which gives the getter
     * the name getIsFurnished. Gson binds through the field and its annotation, not through the
     * getter.
     */
    @SerializedName(SERIALIZED_NAME_IS_FURNISHED)
    private Boolean isFurnished;

    /**
     * Free text that may contain line breaks; toString indents any it finds so the printed block
     * stays aligned.
     */
    @SerializedName(SERIALIZED_NAME_SUMMARY_OF_FEATURES)
    private String summaryOfFeatures;

    @SerializedName(SERIALIZED_NAME_LAND_USE)
    private String landUse;

    /**
     * Not derived from the individual room counts such as roomsFamily or roomsSeparateLounge; it
     * is stored and compared on its own.
     */
    @SerializedName(SERIALIZED_NAME_LIVING_ROOMS_TOTAL)
    private Integer livingRoomsTotal;

    /**
     * Leaves every field null. Gson calls a no-argument constructor when one exists, so adding a
     * constructor with parameters should keep this one, so that deserialization goes on creating
     * objects the same way.
     */
    public Features() {
    }

    /**
     * Assigns the value and returns this, so calls chain: new
     * Features().numberOfLevels(2).bedroomsTotal(3) yields one object with both fields set. It
     * writes the same field as setNumberOfLevels, so whichever runs last wins, and passing null
     * clears the value.
     */
    public Features numberOfLevels(Integer numberOfLevels) {
        this.numberOfLevels = numberOfLevels;
        return this;
    }

    /**
     * Number of levels.
     *
     * @return numberOfLevels
     **/
    @Nullable
    public Integer getNumberOfLevels() {
        // Returns the stored Integer itself, which is null until a value is set or read from JSON.
        return numberOfLevels;
    }


    /**
     * Has the same effect as the chained numberOfLevels method but returns void, the setter shape
     * that bean-style tools look for.
     */
    public void setNumberOfLevels(Integer numberOfLevels) {
        this.numberOfLevels = numberOfLevels;
    }


    /**
     * No range check: 0, a negative number or an implausible count is stored exactly as passed and
     * serialized back unchanged.
     */
    public Features bedroomsTotal(Integer bedroomsTotal) {
        this.bedroomsTotal = bedroomsTotal;
        return this;
    }

    /**
     * Total bedrooms.
     *
     * @return bedroomsTotal
     **/
    @Nullable
    public Integer getBedroomsTotal() {
        // Arithmetic such as getBedroomsTotal() + 1 auto-unboxes the Integer and throws
        // NullPointerException when the field is null.
        return bedroomsTotal;
    }


    public void setBedroomsTotal(Integer bedroomsTotal) {
        this.bedroomsTotal = bedroomsTotal;
    }


    public Features bathroomsTotal(Integer bathroomsTotal) {
        this.bathroomsTotal = bathroomsTotal;
        return this;
    }

    /**
     * Total bathrooms.
     *
     * @return bathroomsTotal
     **/
    @Nullable
    public Integer getBathroomsTotal() {
        return bathroomsTotal;
    }


    public void setBathroomsTotal(Integer bathroomsTotal) {
        this.bathroomsTotal = bathroomsTotal;
    }


    /**
     * Writing parkingTotal here pushes no value into the parking breakdown fields; each of those
     * changes only through its own methods or through JSON.
     */
    public Features parkingTotal(Integer parkingTotal) {
        this.parkingTotal = parkingTotal;
        return this;
    }

    /**
     * Total parking.
     *
     * @return parkingTotal
     **/
    @Nullable
    public Integer getParkingTotal() {
        return parkingTotal;
    }


    public void setParkingTotal(Integer parkingTotal) {
        this.parkingTotal = parkingTotal;
    }


    public Features floorAreaTotal(Integer floorAreaTotal) {
        this.floorAreaTotal = floorAreaTotal;
        return this;
    }

    /**
     * Total floor area.
     *
     * @return floorAreaTotal
     **/
    @Nullable
    public Integer getFloorAreaTotal() {
        return floorAreaTotal;
    }


    public void setFloorAreaTotal(Integer floorAreaTotal) {
        this.floorAreaTotal = floorAreaTotal;
    }


    /**
     * Passing null resets the flag to unknown. Under Gson's default settings that serializes as an
     * absent key rather than as false.
     */
    public Features hasSwimmingPool(Boolean hasSwimmingPool) {
        this.hasSwimmingPool = hasSwimmingPool;
        return this;
    }

    /**
     * Has swimming pool.
     *
     * @return hasSwimmingPool
     **/
    @Nullable
    public Boolean getHasSwimmingPool() {
        // May return null as well as true or false. Callers that need a plain boolean must choose
        // a default; for example, Boolean.TRUE.equals(result) turns null into false.
        return hasSwimmingPool;
    }


    public void setHasSwimmingPool(Boolean hasSwimmingPool) {
        this.hasSwimmingPool = hasSwimmingPool;
    }


    public Features hasTennisCourt(Boolean hasTennisCourt) {
        this.hasTennisCourt = hasTennisCourt;
        return this;
    }

    /**
     * Has tennis court.
     *
     * @return hasTennisCourt
     **/
    @Nullable
    public Boolean getHasTennisCourt() {
        return hasTennisCourt;
    }


    public void setHasTennisCourt(Boolean hasTennisCourt) {
        this.hasTennisCourt = hasTennisCourt;
    }


    /**
     * An empty string and null are distinct here. After houseArea(""), the object is not equal to
     * one whose houseArea is null, and toString prints nothing after the colon instead of the word
     * null.
     */
    public Features houseArea(String houseArea) {
        this.houseArea = houseArea;
        return this;
    }

    /**
     * House area.
     *
     * @return houseArea
     **/
    @Nullable
    public String getHouseArea() {
        return houseArea;
    }


    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }


    /**
     * The String is stored by reference, and Strings are immutable, so nothing the caller does
     * later can change what this object holds.
     */
    public Features chattelsIncluded(String chattelsIncluded) {
        this.chattelsIncluded = chattelsIncluded;
        return this;
    }

    /**
     * Get chattelsIncluded.
     *
     * @return chattelsIncluded
     **/
    @Nullable
    public String getChattelsIncluded() {
        return chattelsIncluded;
    }


    public void setChattelsIncluded(String chattelsIncluded) {
        this.chattelsIncluded = chattelsIncluded;
    }


    public Features chattelsExcluded(String chattelsExcluded) {
        this.chattelsExcluded = chattelsExcluded;
        return this;
    }

    /**
     * Get chattelsExcluded.
     *
     * @return chattelsExcluded
     **/
    @Nullable
    public String getChattelsExcluded() {
        return chattelsExcluded;
    }


    public void setChattelsExcluded(String chattelsExcluded) {
        this.chattelsExcluded = chattelsExcluded;
    }


    public Features constructionBase(String constructionBase) {
        this.constructionBase = constructionBase;
        return this;
    }

    /**
     * Get constructionBase.
     *
     * @return constructionBase
     **/
    @Nullable
    public String getConstructionBase() {
        return constructionBase;
    }


    public void setConstructionBase(String constructionBase) {
        this.constructionBase = constructionBase;
    }


    public Features constructionJoinery(String constructionJoinery) {
        this.constructionJoinery = constructionJoinery;
        return this;
    }

    /**
     * Get constructionJoinery.
     *
     * @return constructionJoinery
     **/
    @Nullable
    public String getConstructionJoinery() {
        return constructionJoinery;
    }


    public void setConstructionJoinery(String constructionJoinery) {
        this.constructionJoinery = constructionJoinery;
    }


    public Features constructionRoof(String constructionRoof) {
        this.constructionRoof = constructionRoof;
        return this;
    }

    /**
     * Get constructionRoof.
     *
     * @return constructionRoof
     **/
    @Nullable
    public String getConstructionRoof() {
        return constructionRoof;
    }


    public void setConstructionRoof(String constructionRoof) {
        this.constructionRoof = constructionRoof;
    }


    public Features constructionWalls(String constructionWalls) {
        this.constructionWalls = constructionWalls;
        return this;
    }

    /**
     * Get constructionWalls.
     *
     * @return constructionWalls
     **/
    @Nullable
    public String getConstructionWalls() {
        return constructionWalls;
    }


    public void setConstructionWalls(String constructionWalls) {
        this.constructionWalls = constructionWalls;
    }


    /**
     * heating takes any text, including an empty string. Nothing trims it or normalizes case, so
     * "Gas" and "gas" make two objects unequal.
     */
    public Features heating(String heating) {
        this.heating = heating;
        return this;
    }

    /**
     * Get heating.
     *
     * @return heating
     **/
    @Nullable
    public String getHeating() {
        return heating;
    }


    public void setHeating(String heating) {
        this.heating = heating;
    }


    /**
     * Accepts null to clear the value, and boxing lets an int literal be passed directly, as in
     * parkingCarport(2).
     */
    public Features parkingCarport(Integer parkingCarport) {
        this.parkingCarport = parkingCarport;
        return this;
    }

    /**
     * Get parkingCarport.
     *
     * @return parkingCarport
     **/
    @Nullable
    public Integer getParkingCarport() {
        return parkingCarport;
    }


    public void setParkingCarport(Integer parkingCarport) {
        this.parkingCarport = parkingCarport;
    }


    public Features parkingGaraging(Integer parkingGaraging) {
        this.parkingGaraging = parkingGaraging;
        return this;
    }

    /**
     * Get parkingGaraging.
     *
     * @return parkingGaraging
     **/
    @Nullable
    public Integer getParkingGaraging() {
        return parkingGaraging;
    }


    public void setParkingGaraging(Integer parkingGaraging) {
        this.parkingGaraging = parkingGaraging;
    }


    public Features parkingOffStreet(Integer parkingOffStreet) {
        this.parkingOffStreet = parkingOffStreet;
        return this;
    }

    /**
     * Get parkingOffStreet.
     *
     * @return parkingOffStreet
     **/
    @Nullable
    public Integer getParkingOffStreet() {
        return parkingOffStreet;
    }


    public void setParkingOffStreet(Integer parkingOffStreet) {
        this.parkingOffStreet = parkingOffStreet;
    }


    /**
     * Each rooms method touches only its own field; setting roomsConservatory to 1 changes neither
     * livingRoomsTotal nor any other count.
     */
    public Features roomsConservatory(Integer roomsConservatory) {
        this.roomsConservatory = roomsConservatory;
        return this;
    }

    /**
     * Get roomsConservatory.
     *
     * @return roomsConservatory
     **/
    @Nullable
    public Integer getRoomsConservatory() {
        return roomsConservatory;
    }


    public void setRoomsConservatory(Integer roomsConservatory) {
        this.roomsConservatory = roomsConservatory;
    }


    public Features roomsAttic(Integer roomsAttic) {
        this.roomsAttic = roomsAttic;
        return this;
    }

    /**
     * Get roomsAttic.
     *
     * @return roomsAttic
     **/
    @Nullable
    public Integer getRoomsAttic() {
        return roomsAttic;
    }


    public void setRoomsAttic(Integer roomsAttic) {
        this.roomsAttic = roomsAttic;
    }


    public Features roomsBasement(Integer roomsBasement) {
        this.roomsBasement = roomsBasement;
        return this;
    }

    /**
     * Get roomsBasement.
     *
     * @return roomsBasement
     **/
    @Nullable
    public Integer getRoomsBasement() {
        return roomsBasement;
    }


    public void setRoomsBasement(Integer roomsBasement) {
        this.roomsBasement = roomsBasement;
    }


    public Features roomsFamily(Integer roomsFamily) {
        this.roomsFamily = roomsFamily;
        return this;
    }

    /**
     * Get roomsFamily.
     *
     * @return roomsFamily
     **/
    @Nullable
    public Integer getRoomsFamily() {
        return roomsFamily;
    }


    public void setRoomsFamily(Integer roomsFamily) {
        this.roomsFamily = roomsFamily;
    }


    public Features roomsRumpus(Integer roomsRumpus) {
        this.roomsRumpus = roomsRumpus;
        return this;
    }

    /**
     * Get roomsRumpus.
     *
     * @return roomsRumpus
     **/
    @Nullable
    public Integer getRoomsRumpus() {
        return roomsRumpus;
    }


    public void setRoomsRumpus(Integer roomsRumpus) {
        this.roomsRumpus = roomsRumpus;
    }


    public Features roomsSleepout(Integer roomsSleepout) {
        this.roomsSleepout = roomsSleepout;
        return this;
    }

    /**
     * Get roomsSleepout.
     *
     * @return roomsSleepout
     **/
    @Nullable
    public Integer getRoomsSleepout() {
        return roomsSleepout;
    }


    public void setRoomsSleepout(Integer roomsSleepout) {
        this.roomsSleepout = roomsSleepout;
    }


    public Features roomsSeparateLounge(Integer roomsSeparateLounge) {
        this.roomsSeparateLounge = roomsSeparateLounge;
        return this;
    }

    /**
     * Get roomsSeparateLounge.
     *
     * @return roomsSeparateLounge
     **/
    @Nullable
    public Integer getRoomsSeparateLounge() {
        return roomsSeparateLounge;
    }


    public void setRoomsSeparateLounge(Integer roomsSeparateLounge) {
        this.roomsSeparateLounge = roomsSeparateLounge;
    }


    public Features roomsSeparateLaundry(Integer roomsSeparateLaundry) {
        this.roomsSeparateLaundry = roomsSeparateLaundry;
        return this;
    }

    /**
     * Get roomsSeparateLaundry.
     *
     * @return roomsSeparateLaundry
     **/
    @Nullable
    public Integer getRoomsSeparateLaundry() {
        return roomsSeparateLaundry;
    }


    public void setRoomsSeparateLaundry(Integer roomsSeparateLaundry) {
        this.roomsSeparateLaundry = roomsSeparateLaundry;
    }


    public Features roomsStudyOffice(Integer roomsStudyOffice) {
        this.roomsStudyOffice = roomsStudyOffice;
        return this;
    }

    /**
     * Get roomsStudyOffice.
     *
     * @return roomsStudyOffice
     **/
    @Nullable
    public Integer getRoomsStudyOffice() {
        return roomsStudyOffice;
    }


    public void setRoomsStudyOffice(Integer roomsStudyOffice) {
        this.roomsStudyOffice = roomsStudyOffice;
    }


    public Features roomsSunroom(Integer roomsSunroom) {
        this.roomsSunroom = roomsSunroom;
        return this;
    }

    /**
     * Get roomsSunroom.
     *
     * @return roomsSunroom
     **/
    @Nullable
    public Integer getRoomsSunroom() {
        return roomsSunroom;
    }


    public void setRoomsSunroom(Integer roomsSunroom) {
        this.roomsSunroom = roomsSunroom;
    }


    /**
     * ruralContour keeps the text exactly as given. There is no list of accepted contours, so any
     * String, empty or not, is kept.
     */
    public Features ruralContour(String ruralContour) {
        this.ruralContour = ruralContour;
        return this;
    }

    /**
     * Get ruralContour.
     *
     * @return ruralContour
     **/
    @Nullable
    public String getRuralContour() {
        return ruralContour;
    }


    public void setRuralContour(String ruralContour) {
        this.ruralContour = ruralContour;
    }


    /**
     * The only numeric rural field; unboxing the result of getRuralNoOfPaddocks() into an int
     * needs a null check first.
     */
    public Features ruralNoOfPaddocks(Integer ruralNoOfPaddocks) {
        this.ruralNoOfPaddocks = ruralNoOfPaddocks;
        return this;
    }

    /**
     * Get ruralNoOfPaddocks.
     *
     * @return ruralNoOfPaddocks
     **/
    @Nullable
    public Integer getRuralNoOfPaddocks() {
        return ruralNoOfPaddocks;
    }


    public void setRuralNoOfPaddocks(Integer ruralNoOfPaddocks) {
        this.ruralNoOfPaddocks = ruralNoOfPaddocks;
    }


    public Features ruralYards(String ruralYards) {
        this.ruralYards = ruralYards;
        return this;
    }

    /**
     * Get ruralYards.
     *
     * @return ruralYards
     **/
    @Nullable
    public String getRuralYards() {
        return ruralYards;
    }


    public void setRuralYards(String ruralYards) {
        this.ruralYards = ruralYards;
    }


    public Features ruralFencing(String ruralFencing) {
        this.ruralFencing = ruralFencing;
        return this;
    }

    /**
     * Get ruralFencing.
     *
     * @return ruralFencing
     **/
    @Nullable
    public String getRuralFencing() {
        return ruralFencing;
    }


    public void setRuralFencing(String ruralFencing) {
        this.ruralFencing = ruralFencing;
    }


    public Features ruralUse(String ruralUse) {
        this.ruralUse = ruralUse;
        return this;
    }

    /**
     * Get ruralUse.
     *
     * @return ruralUse
     **/
    @Nullable
    public String getRuralUse() {
        return ruralUse;
    }


    public void setRuralUse(String ruralUse) {
        this.ruralUse = ruralUse;
    }


    public Features ruralLandChattels(String ruralLandChattels) {
        this.ruralLandChattels = ruralLandChattels;
        return this;
    }

    /**
     * Get ruralLandChattels.
     *
     * @return ruralLandChattels
     **/
    @Nullable
    public String getRuralLandChattels() {
        return ruralLandChattels;
    }


    public void setRuralLandChattels(String ruralLandChattels) {
        this.ruralLandChattels = ruralLandChattels;
    }


    public Features ruralPumps(String ruralPumps) {
        this.ruralPumps = ruralPumps;
        return this;
    }

    /**
     * Get ruralPumps.
     *
     * @return ruralPumps
     **/
    @Nullable
    public String getRuralPumps() {
        return ruralPumps;
    }


    public void setRuralPumps(String ruralPumps) {
        this.ruralPumps = ruralPumps;
    }


    public Features ruralWaterSupply(String ruralWaterSupply) {
        this.ruralWaterSupply = ruralWaterSupply;
        return this;
    }

    /**
     * Get ruralWaterSupply.
     *
     * @return ruralWaterSupply
     **/
    @Nullable
    public String getRuralWaterSupply() {
        return ruralWaterSupply;
    }


    public void setRuralWaterSupply(String ruralWaterSupply) {
        this.ruralWaterSupply = ruralWaterSupply;
    }


    public Features ruralPlantings(String ruralPlantings) {
        this.ruralPlantings = ruralPlantings;
        return this;
    }

    /**
     * Get ruralPlantings.
     *
     * @return ruralPlantings
     **/
    @Nullable
    public String getRuralPlantings() {
        return ruralPlantings;
    }


    public void setRuralPlantings(String ruralPlantings) {
        this.ruralPlantings = ruralPlantings;
    }


    public Features ruralFarmBuildings(String ruralFarmBuildings) {
        this.ruralFarmBuildings = ruralFarmBuildings;
        return this;
    }

    /**
     * Get ruralFarmBuildings.
     *
     * @return ruralFarmBuildings
     **/
    @Nullable
    public String getRuralFarmBuildings() {
        return ruralFarmBuildings;
    }


    public void setRuralFarmBuildings(String ruralFarmBuildings) {
        this.ruralFarmBuildings = ruralFarmBuildings;
    }


    public Features ruralOtherLandChattels(String ruralOtherLandChattels) {
        this.ruralOtherLandChattels = ruralOtherLandChattels;
        return this;
    }

    /**
     * Get ruralOtherLandChattels.
     *
     * @return ruralOtherLandChattels
     **/
    @Nullable
    public String getRuralOtherLandChattels() {
        return ruralOtherLandChattels;
    }


    public void setRuralOtherLandChattels(String ruralOtherLandChattels) {
        this.ruralOtherLandChattels = ruralOtherLandChattels;
    }


    /**
     * Three-state like the other building flags: passing Boolean.FALSE records a known absence,
     * while null records no information.
     */
    public Features buildingHas3PhasePower(Boolean buildingHas3PhasePower) {
        this.buildingHas3PhasePower = buildingHas3PhasePower;
        return this;
    }

    /**
     * Get buildingHas3PhasePower.
     *
     * @return buildingHas3PhasePower
     **/
    @Nullable
    public Boolean getBuildingHas3PhasePower() {
        return buildingHas3PhasePower;
    }


    public void setBuildingHas3PhasePower(Boolean buildingHas3PhasePower) {
        this.buildingHas3PhasePower = buildingHas3PhasePower;
    }


    public Features buildingHasAccommodation(Boolean buildingHasAccommodation) {
        this.buildingHasAccommodation = buildingHasAccommodation;
        return this;
    }

    /**
     * Get buildingHasAccommodation.
     *
     * @return buildingHasAccommodation
     **/
    @Nullable
    public Boolean getBuildingHasAccommodation() {
        return buildingHasAccommodation;
    }


    public void setBuildingHasAccommodation(Boolean buildingHasAccommodation) {
        this.buildingHasAccommodation = buildingHasAccommodation;
    }


    public Features buildingHasAirCon(Boolean buildingHasAirCon) {
        this.buildingHasAirCon = buildingHasAirCon;
        return this;
    }

    /**
     * Get buildingHasAirCon.
     *
     * @return buildingHasAirCon
     **/
    @Nullable
    public Boolean getBuildingHasAirCon() {
        return buildingHasAirCon;
    }


    public void setBuildingHasAirCon(Boolean buildingHasAirCon) {
        this.buildingHasAirCon = buildingHasAirCon;
    }


    public Features buildingHasCartDock(Boolean buildingHasCartDock) {
        this.buildingHasCartDock = buildingHasCartDock;
        return this;
    }

    /**
     * Get buildingHasCartDock.
     *
     * @return buildingHasCartDock
     **/
    @Nullable
    public Boolean getBuildingHasCartDock() {
        return buildingHasCartDock;
    }


    public void setBuildingHasCartDock(Boolean buildingHasCartDock) {
        this.buildingHasCartDock = buildingHasCartDock;
    }


    public Features buildingHasContainerAccess(Boolean buildingHasContainerAccess) {
        this.buildingHasContainerAccess = buildingHasContainerAccess;
        return this;
    }

    /**
     * Get buildingHasContainerAccess.
     *
     * @return buildingHasContainerAccess
     **/
    @Nullable
    public Boolean getBuildingHasContainerAccess() {
        return buildingHasContainerAccess;
    }


    public void setBuildingHasContainerAccess(Boolean buildingHasContainerAccess) {
        this.buildingHasContainerAccess = buildingHasContainerAccess;
    }


    public Features buildingHasFloorCoverings(Boolean buildingHasFloorCoverings) {
        this.buildingHasFloorCoverings = buildingHasFloorCoverings;
        return this;
    }

    /**
     * Get buildingHasFloorCoverings.
     *
     * @return buildingHasFloorCoverings
     **/
    @Nullable
    public Boolean getBuildingHasFloorCoverings() {
        return buildingHasFloorCoverings;
    }


    public void setBuildingHasFloorCoverings(Boolean buildingHasFloorCoverings) {
        this.buildingHasFloorCoverings = buildingHasFloorCoverings;
    }


    public Features buildingHasGantry(Boolean buildingHasGantry) {
        this.buildingHasGantry = buildingHasGantry;
        return this;
    }

    /**
     * Get buildingHasGantry.
     *
     * @return buildingHasGantry
     **/
    @Nullable
    public Boolean getBuildingHasGantry() {
        return buildingHasGantry;
    }


    public void setBuildingHasGantry(Boolean buildingHasGantry) {
        this.buildingHasGantry = buildingHasGantry;
    }


    public Features buildingHasRollerDoorAccess(Boolean buildingHasRollerDoorAccess) {
        this.buildingHasRollerDoorAccess = buildingHasRollerDoorAccess;
        return this;
    }

    /**
     * Get buildingHasRollerDoorAccess.
     *
     * @return buildingHasRollerDoorAccess
     **/
    @Nullable
    public Boolean getBuildingHasRollerDoorAccess() {
        return buildingHasRollerDoorAccess;
    }


    public void setBuildingHasRollerDoorAccess(Boolean buildingHasRollerDoorAccess) {
        this.buildingHasRollerDoorAccess = buildingHasRollerDoorAccess;
    }


    public Features buildingHasSprinklers(Boolean buildingHasSprinklers) {
        this.buildingHasSprinklers = buildingHasSprinklers;
        return this;
    }

    /**
     * Get buildingHasSprinklers.
     *
     * @return buildingHasSprinklers
     **/
    @Nullable
    public Boolean getBuildingHasSprinklers() {
        return buildingHasSprinklers;
    }


    public void setBuildingHasSprinklers(Boolean buildingHasSprinklers) {
        this.buildingHasSprinklers = buildingHasSprinklers;
    }


    public Features buildingHasSuspendedCeilings(Boolean buildingHasSuspendedCeilings) {
        this.buildingHasSuspendedCeilings = buildingHasSuspendedCeilings;
        return this;
    }

    /**
     * Get buildingHasSuspendedCeilings.
     *
     * @return buildingHasSuspendedCeilings
     **/
    @Nullable
    public Boolean getBuildingHasSuspendedCeilings() {
        return buildingHasSuspendedCeilings;
    }


    public void setBuildingHasSuspendedCeilings(Boolean buildingHasSuspendedCeilings) {
        this.buildingHasSuspendedCeilings = buildingHasSuspendedCeilings;
    }


    public Features buildingIsPartitioned(Boolean buildingIsPartitioned) {
        this.buildingIsPartitioned = buildingIsPartitioned;
        return this;
    }

    /**
     * Get buildingIsPartitioned.
     *
     * @return buildingIsPartitioned
     **/
    @Nullable
    public Boolean getBuildingIsPartitioned() {
        return buildingIsPartitioned;
    }


    public void setBuildingIsPartitioned(Boolean buildingIsPartitioned) {
        this.buildingIsPartitioned = buildingIsPartitioned;
    }


    /**
     * The one free-text field in the building group. It is stored without parsing and is compared,
     * hashed and printed like any other String.
     */
    public Features buildingOtherFeatures(String buildingOtherFeatures) {
        this.buildingOtherFeatures = buildingOtherFeatures;
        return this;
    }

    /**
     * Get buildingOtherFeatures.
     *
     * @return buildingOtherFeatures
     **/
    @Nullable
    public String getBuildingOtherFeatures() {
        return buildingOtherFeatures;
    }


    public void setBuildingOtherFeatures(String buildingOtherFeatures) {
        this.buildingOtherFeatures = buildingOtherFeatures;
    }


    /**
     * The parameter is a Float, so totalFloorArea(120.5f) compiles but totalFloorArea(120.5) does
     * not, because a double literal does not box to Float. Use the f suffix or Float.valueOf.
     */
    public Features totalFloorArea(Float totalFloorArea) {
        this.totalFloorArea = totalFloorArea;
        return this;
    }

    /**
     * Get totalFloorArea.
     *
     * @return totalFloorArea
     **/
    @Nullable
    public Float getTotalFloorArea() {
        // Returns the boxed Float; converting it to a float for arithmetic throws
        // NullPointerException when the field is unset.
        return totalFloorArea;
    }


    public void setTotalFloorArea(Float totalFloorArea) {
        this.totalFloorArea = totalFloorArea;
    }


    public Features buildingHasYardSpace(Boolean buildingHasYardSpace) {
        this.buildingHasYardSpace = buildingHasYardSpace;
        return this;
    }

    /**
     * Get buildingHasYardSpace.
     *
     * @return buildingHasYardSpace
     **/
    @Nullable
    public Boolean getBuildingHasYardSpace() {
        return buildingHasYardSpace;
    }


    public void setBuildingHasYardSpace(Boolean buildingHasYardSpace) {
        this.buildingHasYardSpace = buildingHasYardSpace;
    }


    /**
     * No link to the bathroom fields; each count is set and read on its own.
     */
    public Features separateWCs(Integer separateWCs) {
        this.separateWCs = separateWCs;
        return this;
    }

    /**
     * Get separateWCs.
     *
     * @return separateWCs
     **/
    @Nullable
    public Integer getSeparateWCs() {
        return separateWCs;
    }


    public void setSeparateWCs(Integer separateWCs) {
        this.separateWCs = separateWCs;
    }


    /**
     * Setting bedroomsDouble leaves bedroomsTotal untouched, so callers that want the total to
     * match must set it themselves.
     */
    public Features bedroomsDouble(Integer bedroomsDouble) {
        this.bedroomsDouble = bedroomsDouble;
        return this;
    }

    /**
     * Get bedroomsDouble.
     *
     * @return bedroomsDouble
     **/
    @Nullable
    public Integer getBedroomsDouble() {
        return bedroomsDouble;
    }


    public void setBedroomsDouble(Integer bedroomsDouble) {
        this.bedroomsDouble = bedroomsDouble;
    }


    /**
     * Like bedroomsDouble, this is independent of bedroomsTotal and accepts any Integer, null
     * included.
     */
    public Features bedroomsSingle(Integer bedroomsSingle) {
        this.bedroomsSingle = bedroomsSingle;
        return this;
    }

    /**
     * Get bedroomsSingle.
     *
     * @return bedroomsSingle
     **/
    @Nullable
    public Integer getBedroomsSingle() {
        return bedroomsSingle;
    }


    public void setBedroomsSingle(Integer bedroomsSingle) {
        this.bedroomsSingle = bedroomsSingle;
    }


    /**
     * Independent of bathroomsTotal; a value of 2 here alongside a bathroomsTotal of 1 is stored
     * without complaint.
     */
    public Features bathroomsEnsuites(Integer bathroomsEnsuites) {
        this.bathroomsEnsuites = bathroomsEnsuites;
        return this;
    }

    /**
     * Get bathroomsEnsuites.
     *
     * @return bathroomsEnsuites
     **/
    @Nullable
    public Integer getBathroomsEnsuites() {
        return bathroomsEnsuites;
    }


    public void setBathroomsEnsuites(Integer bathroomsEnsuites) {
        this.bathroomsEnsuites = bathroomsEnsuites;
    }


    /**
     * Stored on its own; bathroomsEnsuites and bathroomsFull are never added together in this
     * class.
     */
    public Features bathroomsFull(Integer bathroomsFull) {
        this.bathroomsFull = bathroomsFull;
        return this;
    }

    /**
     * Get bathroomsFull.
     *
     * @return bathroomsFull
     **/
    @Nullable
    public Integer getBathroomsFull() {
        return bathroomsFull;
    }


    public void setBathroomsFull(Integer bathroomsFull) {
        this.bathroomsFull = bathroomsFull;
    }


    /**
     * A nullable Boolean, so fullyFenced(false) and fullyFenced(null) produce unequal objects.
     */
    public Features fullyFenced(Boolean fullyFenced) {
        this.fullyFenced = fullyFenced;
        return this;
    }

    /**
     * Get fullyFenced.
     *
     * @return fullyFenced
     **/
    @Nullable
    public Boolean getFullyFenced() {
        return fullyFenced;
    }


    public void setFullyFenced(Boolean fullyFenced) {
        this.fullyFenced = fullyFenced;
    }


    /**
     * Takes an Integer, so viewsCity(1) compiles while viewsCity(true) does not, unlike the
     * Boolean-typed viewsGreen and viewsSea methods.
     */
    public Features viewsCity(Integer viewsCity) {
        this.viewsCity = viewsCity;
        return this;
    }

    /**
     * Get viewsCity.
     *
     * @return viewsCity
     **/
    @Nullable
    public Integer getViewsCity() {
        return viewsCity;
    }


    public void setViewsCity(Integer viewsCity) {
        this.viewsCity = viewsCity;
    }


    /**
     * Takes a Boolean. Passing null clears it, and Gson by default then omits the viewsGreen key
     * when writing JSON.
     */
    public Features viewsGreen(Boolean viewsGreen) {
        this.viewsGreen = viewsGreen;
        return this;
    }

    /**
     * Get viewsGreen.
     *
     * @return viewsGreen
     **/
    @Nullable
    public Boolean getViewsGreen() {
        return viewsGreen;
    }


    public void setViewsGreen(Boolean viewsGreen) {
        this.viewsGreen = viewsGreen;
    }


    public Features viewsSea(Boolean viewsSea) {
        this.viewsSea = viewsSea;
        return this;
    }

    /**
     * Get viewsSea.
     *
     * @return viewsSea
     **/
    @Nullable
    public Boolean getViewsSea() {
        return viewsSea;
    }


    public void setViewsSea(Boolean viewsSea) {
        this.viewsSea = viewsSea;
    }


    public Features countryAndCoastal(Boolean countryAndCoastal) {
        this.countryAndCoastal = countryAndCoastal;
        return this;
    }

    /**
     * Get countryAndCoastal.
     *
     * @return countryAndCoastal
     **/
    @Nullable
    public Boolean getCountryAndCoastal() {
        return countryAndCoastal;
    }


    public void setCountryAndCoastal(Boolean countryAndCoastal) {
        this.countryAndCoastal = countryAndCoastal;
    }


    public Features hasPets(Boolean hasPets) {
        this.hasPets = hasPets;
        return this;
    }

    /**
     * Get hasPets.
     *
     * @return hasPets
     **/
    @Nullable
    public Boolean getHasPets() {
        // A null result means no value was set or read for hasPets; it does not mean false.
        return hasPets;
    }


    public void setHasPets(Boolean hasPets) {
        this.hasPets = hasPets;
    }


    /**
     * Although its name starts like a predicate, this is the chained setter; getIsFurnished is the
     * matching read method.
     */
    public Features isFurnished(Boolean isFurnished) {
        this.isFurnished = isFurnished;
        return this;
    }

    /**
     * Get isFurnished.
     *
     * @return isFurnished
     **/
    @Nullable
    public Boolean getIsFurnished() {
        return isFurnished;
    }


    public void setIsFurnished(Boolean isFurnished) {
        this.isFurnished = isFurnished;
    }


    /**
     * Multi-line text is accepted. Only toString alters how it appears, and the stored value
     * itself stays unchanged.
     */
    public Features summaryOfFeatures(String summaryOfFeatures) {
        this.summaryOfFeatures = summaryOfFeatures;
        return this;
    }

    /**
     * Get summaryOfFeatures.
     *
     * @return summaryOfFeatures
     **/
    @Nullable
    public String getSummaryOfFeatures() {
        return summaryOfFeatures;
    }


    public void setSummaryOfFeatures(String summaryOfFeatures) {
        this.summaryOfFeatures = summaryOfFeatures;
    }


    /**
     * landUse is kept as given; nothing ties it to ruralUse, which is a separate field with its
     * own key.
     */
    public Features landUse(String landUse) {
        this.landUse = landUse;
        return this;
    }

    /**
     * Get landUse.
     *
     * @return landUse
     **/
    @Nullable
    public String getLandUse() {
        // Returns the landUse text exactly as stored, or null when unset.
        return landUse;
    }


    public void setLandUse(String landUse) {
        this.landUse = landUse;
    }


    /**
     * Like every chained method here, it mutates this object rather than returning a copy, so any
     * other holder of the same Features sees the change.
     */
    public Features livingRoomsTotal(Integer livingRoomsTotal) {
        this.livingRoomsTotal = livingRoomsTotal;
        return this;
    }

    /**
     * Get livingRoomsTotal.
     *
     * @return livingRoomsTotal
     **/
    @Nullable
    public Integer getLivingRoomsTotal() {
        return livingRoomsTotal;
    }


    public void setLivingRoomsTotal(Integer livingRoomsTotal) {
        // Each plain setter assigns one field and returns nothing, so two calls on the same field
        // simply overwrite each other.
        this.livingRoomsTotal = livingRoomsTotal;
    }


    /**
     * Equality is by value across all fields, not by identity, so two objects built from the same
     * JSON compare equal.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once, without comparing any field.
        if (this == o) {
            return true;
        }
        // Comparing getClass() instead of using instanceof makes a subclass instance unequal to a
        // plain Features even when every field matches, which keeps equals symmetric. A null
        // argument returns false before the cast is reached.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail here because the class check above has already matched.
        Features features = (Features) o;
        // Objects.equals treats two nulls as equal and otherwise calls equals on the left value,
        // and the && chain stops at the first mismatch, so two fresh Features objects are equal.
        // Integers and Booleans compare by value, Strings by content including case, and the Float
        // by Float.equals, under which NaN equals NaN but 0.0f and -0.0f differ.
        return Objects.equals(this.numberOfLevels, features.numberOfLevels) &&
                Objects.equals(this.bedroomsTotal, features.bedroomsTotal) &&
                Objects.equals(this.bathroomsTotal, features.bathroomsTotal) &&
                Objects.equals(this.parkingTotal, features.parkingTotal) &&
                Objects.equals(this.floorAreaTotal, features.floorAreaTotal) &&
                Objects.equals(this.hasSwimmingPool, features.hasSwimmingPool) &&
                Objects.equals(this.hasTennisCourt, features.hasTennisCourt) &&
                Objects.equals(this.houseArea, features.houseArea) &&
                Objects.equals(this.chattelsIncluded, features.chattelsIncluded) &&
                Objects.equals(this.chattelsExcluded, features.chattelsExcluded) &&
                Objects.equals(this.constructionBase, features.constructionBase) &&
                Objects.equals(this.constructionJoinery, features.constructionJoinery) &&
                Objects.equals(this.constructionRoof, features.constructionRoof) &&
                Objects.equals(this.constructionWalls, features.constructionWalls) &&
                Objects.equals(this.heating, features.heating) &&
                Objects.equals(this.parkingCarport, features.parkingCarport) &&
                Objects.equals(this.parkingGaraging, features.parkingGaraging) &&
                Objects.equals(this.parkingOffStreet, features.parkingOffStreet) &&
                Objects.equals(this.roomsConservatory, features.roomsConservatory) &&
                Objects.equals(this.roomsAttic, features.roomsAttic) &&
                Objects.equals(this.roomsBasement, features.roomsBasement) &&
                Objects.equals(this.roomsFamily, features.roomsFamily) &&
                Objects.equals(this.roomsRumpus, features.roomsRumpus) &&
                Objects.equals(this.roomsSleepout, features.roomsSleepout) &&
                Objects.equals(this.roomsSeparateLounge, features.roomsSeparateLounge) &&
                Objects.equals(this.roomsSeparateLaundry, features.roomsSeparateLaundry) &&
                Objects.equals(this.roomsStudyOffice, features.roomsStudyOffice) &&
                Objects.equals(this.roomsSunroom, features.roomsSunroom) &&
                Objects.equals(this.ruralContour, features.ruralContour) &&
                Objects.equals(this.ruralNoOfPaddocks, features.ruralNoOfPaddocks) &&
                Objects.equals(this.ruralYards, features.ruralYards) &&
                Objects.equals(this.ruralFencing, features.ruralFencing) &&
                Objects.equals(this.ruralUse, features.ruralUse) &&
                Objects.equals(this.ruralLandChattels, features.ruralLandChattels) &&
                Objects.equals(this.ruralPumps, features.ruralPumps) &&
                Objects.equals(this.ruralWaterSupply, features.ruralWaterSupply) &&
                Objects.equals(this.ruralPlantings, features.ruralPlantings) &&
                Objects.equals(this.ruralFarmBuildings, features.ruralFarmBuildings) &&
                Objects.equals(this.ruralOtherLandChattels, features.ruralOtherLandChattels) &&
                Objects.equals(this.buildingHas3PhasePower, features.buildingHas3PhasePower) &&
                Objects.equals(this.buildingHasAccommodation, features.buildingHasAccommodation) &&
                Objects.equals(this.buildingHasAirCon, features.buildingHasAirCon) &&
                Objects.equals(this.buildingHasCartDock, features.buildingHasCartDock) &&
                Objects.equals(this.buildingHasContainerAccess, features.buildingHasContainerAccess) &&
                Objects.equals(this.buildingHasFloorCoverings, features.buildingHasFloorCoverings) &&
                Objects.equals(this.buildingHasGantry, features.buildingHasGantry) &&
                Objects.equals(this.buildingHasRollerDoorAccess, features.buildingHasRollerDoorAccess) &&
                Objects.equals(this.buildingHasSprinklers, features.buildingHasSprinklers) &&
                Objects.equals(this.buildingHasSuspendedCeilings, features.buildingHasSuspendedCeilings) &&
                Objects.equals(this.buildingIsPartitioned, features.buildingIsPartitioned) &&
                Objects.equals(this.buildingOtherFeatures, features.buildingOtherFeatures) &&
                Objects.equals(this.totalFloorArea, features.totalFloorArea) &&
                Objects.equals(this.buildingHasYardSpace, features.buildingHasYardSpace) &&
                Objects.equals(this.separateWCs, features.separateWCs) &&
                Objects.equals(this.bedroomsDouble, features.bedroomsDouble) &&
                Objects.equals(this.bedroomsSingle, features.bedroomsSingle) &&
                Objects.equals(this.bathroomsEnsuites, features.bathroomsEnsuites) &&
                Objects.equals(this.bathroomsFull, features.bathroomsFull) &&
                Objects.equals(this.fullyFenced, features.fullyFenced) &&
                Objects.equals(this.viewsCity, features.viewsCity) &&
                Objects.equals(this.viewsGreen, features.viewsGreen) &&
                Objects.equals(this.viewsSea, features.viewsSea) &&
                Objects.equals(this.countryAndCoastal, features.countryAndCoastal) &&
                Objects.equals(this.hasPets, features.hasPets) &&
                Objects.equals(this.isFurnished, features.isFurnished) &&
                Objects.equals(this.summaryOfFeatures, features.summaryOfFeatures) &&
                Objects.equals(this.landUse, features.landUse) &&
                Objects.equals(this.livingRoomsTotal, features.livingRoomsTotal);
    }

    /**
     * Must combine exactly the fields that equals compares; otherwise equal objects could hash
     * differently, and HashMap or HashSet lookups would miss.
     */
    @Override
    public int hashCode() {
        // Objects.hash puts the values in an array and combines them as Arrays.hashCode does, so a
        // null contributes 0 and field order matters. Every field is mutable, so changing one
        // after the object becomes a HashMap key or a HashSet member changes this result, and the
        // entry can no longer be found.
        return Objects.hash(numberOfLevels, bedroomsTotal, bathroomsTotal, parkingTotal, floorAreaTotal, hasSwimmingPool, hasTennisCourt, houseArea, chattelsIncluded, chattelsExcluded, constructionBase, constructionJoinery, constructionRoof, constructionWalls, heating, parkingCarport, parkingGaraging, parkingOffStreet, roomsConservatory, roomsAttic, roomsBasement, roomsFamily, roomsRumpus, roomsSleepout, roomsSeparateLounge, roomsSeparateLaundry, roomsStudyOffice, roomsSunroom, ruralContour, ruralNoOfPaddocks, ruralYards, ruralFencing, ruralUse, ruralLandChattels, ruralPumps, ruralWaterSupply, ruralPlantings, ruralFarmBuildings, ruralOtherLandChattels, buildingHas3PhasePower, buildingHasAccommodation, buildingHasAirCon, buildingHasCartDock, buildingHasContainerAccess, buildingHasFloorCoverings, buildingHasGantry, buildingHasRollerDoorAccess, buildingHasSprinklers, buildingHasSuspendedCeilings, buildingIsPartitioned, buildingOtherFeatures, totalFloorArea, buildingHasYardSpace, separateWCs, bedroomsDouble, bedroomsSingle, bathroomsEnsuites, bathroomsFull, fullyFenced, viewsCity, viewsGreen, viewsSea, countryAndCoastal, hasPets, isFurnished, summaryOfFeatures, landUse, livingRoomsTotal);
    }

    /**
     * Produces a readable multi-line dump that names every field. The output is not JSON and
     * cannot be parsed back by Gson.
     */
    @Override
    public String toString() {
        // One StringBuilder collects all the lines, which avoids creating a new String for each
        // concatenation across the long field list.
        StringBuilder sb = new StringBuilder();
        // The header names the class. For an object with only numberOfLevels set to 2, the output
        // begins with class Features {, followed by the line numberOfLevels: 2 indented four
        // spaces, then lines ending in null for the remaining fields.
        sb.append("class Features {\n");
        // Each line is four spaces, the field name, a colon and the value from toIndentedString,
        // then a newline. An unset field prints null, which looks the same as a String field
        // holding the text null.
        sb.append("    numberOfLevels: ").append(toIndentedString(numberOfLevels)).append("\n");
        sb.append("    bedroomsTotal: ").append(toIndentedString(bedroomsTotal)).append("\n");
        sb.append("    bathroomsTotal: ").append(toIndentedString(bathroomsTotal)).append("\n");
        sb.append("    parkingTotal: ").append(toIndentedString(parkingTotal)).append("\n");
        sb.append("    floorAreaTotal: ").append(toIndentedString(floorAreaTotal)).append("\n");
        sb.append("    hasSwimmingPool: ").append(toIndentedString(hasSwimmingPool)).append("\n");
        sb.append("    hasTennisCourt: ").append(toIndentedString(hasTennisCourt)).append("\n");
        // Strings print without quotes, so a houseArea of "" leaves the text after the colon
        // empty, which differs from the null printed when the field is unset.
        sb.append("    houseArea: ").append(toIndentedString(houseArea)).append("\n");
        sb.append("    chattelsIncluded: ").append(toIndentedString(chattelsIncluded)).append("\n");
        sb.append("    chattelsExcluded: ").append(toIndentedString(chattelsExcluded)).append("\n");
        sb.append("    constructionBase: ").append(toIndentedString(constructionBase)).append("\n");
        sb.append("    constructionJoinery: ").append(toIndentedString(constructionJoinery)).append("\n");
        sb.append("    constructionRoof: ").append(toIndentedString(constructionRoof)).append("\n");
        sb.append("    constructionWalls: ").append(toIndentedString(constructionWalls)).append("\n");
        sb.append("    heating: ").append(toIndentedString(heating)).append("\n");
        sb.append("    parkingCarport: ").append(toIndentedString(parkingCarport)).append("\n");
        sb.append("    parkingGaraging: ").append(toIndentedString(parkingGaraging)).append("\n");
        sb.append("    parkingOffStreet: ").append(toIndentedString(parkingOffStreet)).append("\n");
        sb.append("    roomsConservatory: ").append(toIndentedString(roomsConservatory)).append("\n");
        sb.append("    roomsAttic: ").append(toIndentedString(roomsAttic)).append("\n");
        sb.append("    roomsBasement: ").append(toIndentedString(roomsBasement)).append("\n");
        sb.append("    roomsFamily: ").append(toIndentedString(roomsFamily)).append("\n");
        sb.append("    roomsRumpus: ").append(toIndentedString(roomsRumpus)).append("\n");
        sb.append("    roomsSleepout: ").append(toIndentedString(roomsSleepout)).append("\n");
        sb.append("    roomsSeparateLounge: ").append(toIndentedString(roomsSeparateLounge)).append("\n");
        sb.append("    roomsSeparateLaundry: ").append(toIndentedString(roomsSeparateLaundry)).append("\n");
        sb.append("    roomsStudyOffice: ").append(toIndentedString(roomsStudyOffice)).append("\n");
        sb.append("    roomsSunroom: ").append(toIndentedString(roomsSunroom)).append("\n");
        sb.append("    ruralContour: ").append(toIndentedString(ruralContour)).append("\n");
        sb.append("    ruralNoOfPaddocks: ").append(toIndentedString(ruralNoOfPaddocks)).append("\n");
        sb.append("    ruralYards: ").append(toIndentedString(ruralYards)).append("\n");
        sb.append("    ruralFencing: ").append(toIndentedString(ruralFencing)).append("\n");
        sb.append("    ruralUse: ").append(toIndentedString(ruralUse)).append("\n");
        sb.append("    ruralLandChattels: ").append(toIndentedString(ruralLandChattels)).append("\n");
        sb.append("    ruralPumps: ").append(toIndentedString(ruralPumps)).append("\n");
        sb.append("    ruralWaterSupply: ").append(toIndentedString(ruralWaterSupply)).append("\n");
        sb.append("    ruralPlantings: ").append(toIndentedString(ruralPlantings)).append("\n");
        sb.append("    ruralFarmBuildings: ").append(toIndentedString(ruralFarmBuildings)).append("\n");
        sb.append("    ruralOtherLandChattels: ").append(toIndentedString(ruralOtherLandChattels)).append("\n");
        // Booleans print as true or false, or as null when unset, so all three states stay visible
        // in the dump.
        sb.append("    buildingHas3PhasePower: ").append(toIndentedString(buildingHas3PhasePower)).append("\n");
        sb.append("    buildingHasAccommodation: ").append(toIndentedString(buildingHasAccommodation)).append("\n");
        sb.append("    buildingHasAirCon: ").append(toIndentedString(buildingHasAirCon)).append("\n");
        sb.append("    buildingHasCartDock: ").append(toIndentedString(buildingHasCartDock)).append("\n");
        sb.append("    buildingHasContainerAccess: ").append(toIndentedString(buildingHasContainerAccess)).append("\n");
        sb.append("    buildingHasFloorCoverings: ").append(toIndentedString(buildingHasFloorCoverings)).append("\n");
        sb.append("    buildingHasGantry: ").append(toIndentedString(buildingHasGantry)).append("\n");
        sb.append("    buildingHasRollerDoorAccess: ").append(toIndentedString(buildingHasRollerDoorAccess)).append("\n");
        sb.append("    buildingHasSprinklers: ").append(toIndentedString(buildingHasSprinklers)).append("\n");
        sb.append("    buildingHasSuspendedCeilings: ").append(toIndentedString(buildingHasSuspendedCeilings)).append("\n");
        sb.append("    buildingIsPartitioned: ").append(toIndentedString(buildingIsPartitioned)).append("\n");
        sb.append("    buildingOtherFeatures: ").append(toIndentedString(buildingOtherFeatures)).append("\n");
        // The Float prints through Float.toString: 120.5f gives 120.5 and 100f gives 100.0.
        sb.append("    totalFloorArea: ").append(toIndentedString(totalFloorArea)).append("\n");
        sb.append("    buildingHasYardSpace: ").append(toIndentedString(buildingHasYardSpace)).append("\n");
        sb.append("    separateWCs: ").append(toIndentedString(separateWCs)).append("\n");
        sb.append("    bedroomsDouble: ").append(toIndentedString(bedroomsDouble)).append("\n");
        sb.append("    bedroomsSingle: ").append(toIndentedString(bedroomsSingle)).append("\n");
        sb.append("    bathroomsEnsuites: ").append(toIndentedString(bathroomsEnsuites)).append("\n");
        sb.append("    bathroomsFull: ").append(toIndentedString(bathroomsFull)).append("\n");
        sb.append("    fullyFenced: ").append(toIndentedString(fullyFenced)).append("\n");
        sb.append("    viewsCity: ").append(toIndentedString(viewsCity)).append("\n");
        sb.append("    viewsGreen: ").append(toIndentedString(viewsGreen)).append("\n");
        sb.append("    viewsSea: ").append(toIndentedString(viewsSea)).append("\n");
        sb.append("    countryAndCoastal: ").append(toIndentedString(countryAndCoastal)).append("\n");
        sb.append("    hasPets: ").append(toIndentedString(hasPets)).append("\n");
        sb.append("    isFurnished: ").append(toIndentedString(isFurnished)).append("\n");
        // A summary such as "Sunny\nQuiet" prints Sunny, then a new line that starts with four
        // spaces before Quiet, so the continuation stays inside the indented block.
        sb.append("    summaryOfFeatures: ").append(toIndentedString(summaryOfFeatures)).append("\n");
        sb.append("    landUse: ").append(toIndentedString(landUse)).append("\n");
        sb.append("    livingRoomsTotal: ").append(toIndentedString(livingRoomsTotal)).append("\n");
        // The closing brace ends the text, with no trailing newline.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Converts one field value to text for toString and indents any line breaks within it by four
     * spaces.
     */
    private String toIndentedString(Object o) {
        // Null is handled first because calling toString on null would throw NullPointerException;
        // the literal word null is returned instead.
        if (o == null) {
            return "null";
        }
        // Every newline in the value's text gains four spaces after it, so "a\nb" becomes "a\n
        // b" and multi-line values stay indented inside the enclosing block.
        return o.toString().replace("\n", "\n    ");
    }
}
