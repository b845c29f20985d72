/*
 * Presents a titled wheel under the titled-wheel entity, made of a title, a subtitle, a wheel
 * placed in the magic windows container, and a more button. setWheelData destroys the previously
 * found magic-windows entity before finding a new one and adding the wheel's entity to it. getNode
 * builds its TreeNode from the public size and image fields together with the stored title.
 */
package unnamed;

/**
 * The node returned by getNode is built once from height, imageBytes, title and width. Set
 * these before the first getNode call.
 */
public final class TitledWheelPresenter implements NodeHolder, WheelHolder {
    private final Entity wheelRootEntity;
    private final Entity headerLayoutEntity;
    private final Entity titleEntity;
    public final Entity subtitleEntity;
    private final Entity magicWindowsContainerEntity;
    public GuideWheel wheelData;
    private TreeNode wheelView;
    private Entity magicWindowEntity;
    public int height;
    public byte[] imageBytes;
    private String title;
    private Entity moreButtonEntity;
    /**
     * Key under which setOnMoreClickListener registers the more-button listener.
     */
    private final CallbackRegistry clickListenerKey;
    private final EntityRegistryApi entityManager;
    public int width;

    public TitledWheelPresenter(EntityRegistryApi entityRegistryApi) {
        this.entityManager = entityRegistryApi;
        this.clickListenerKey = new CallbackRegistry();
        this.wheelRootEntity = entityRegistryApi.getEntity("titled-wheel");
        this.headerLayoutEntity = this.wheelRootEntity.findChild("wheel-title-layout");
        this.titleEntity = this.headerLayoutEntity.findChild("wheel-title");
        this.subtitleEntity = this.wheelRootEntity.findChild("wheel-subtitle");
        this.magicWindowsContainerEntity = this.wheelRootEntity.findChild("magic-windows-container");
    }

    @Override
    public final Entity getRootEntity() {
        return this.wheelRootEntity;
    }

    public final void setWheelData(GuideWheel wheel) {
        // Skipped on the first call, when no wheel has been attached yet.
        if (this.magicWindowEntity != null) {
            this.magicWindowEntity.sendNamedEvent("lull::DestroyEntityEvent");
        }
        this.magicWindowEntity = this.magicWindowsContainerEntity.findChild("magic-windows");
        this.magicWindowEntity.addChild(wheel.entity);
        this.wheelData = wheel;
    }

    public final void setTitle(String str) {
        this.title = str;
        this.titleEntity.setText(str);
    }

    public final void setOnMoreClickListener(EventListener eventListener) {
        this.moreButtonEntity = this.headerLayoutEntity.findChild("more-button");
        // Each call looks up the button again and adds the listener under clickListenerKey.
        this.entityManager.getDispatcher().addListener(this.clickListenerKey, this.moreButtonEntity, "ClickEvent", eventListener);
    }

    @Override
    public final GuideWheel getWheel() {
        return this.wheelData;
    }

    @Override
    public final TreeNode getNode() {
        // Built lazily on first request.
        if (this.wheelView == null) {
            this.wheelView = new TreeNode(new RequestBuilder(this.height).withPayload(this.imageBytes).withMessage(this.title).withStatus(this.width).build());
        }
        return this.wheelView;
    }
}
